package com.norsarix.simgalibrary.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "simga";

    public static void e(String msg) {
        e(TAG, msg);
    }

    /**
     * A null message is logged as "null" (Log refuses null).
     */
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
