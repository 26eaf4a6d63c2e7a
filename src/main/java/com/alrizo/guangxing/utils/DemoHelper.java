package com.alrizo.guangxing.utils;

import android.content.Context;

/**
 * 即时通讯帮助类, set up once from AppApplication.
 */
public class DemoHelper {

    private static DemoHelper instance;

    private Context appContext;

    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    public void init(Context context) {
        appContext = context;
    }
}
