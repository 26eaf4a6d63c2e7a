/*
 * A process-wide singleton: getInstance() creates it lazily under the class lock. init() keeps the
 * context and registers a connection listener with the chat client. Call init() once, because each
 * call adds another listener.
 */
package com.alrizo.guangxing.utils;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.norsarix.simgalibrary.utils.AppManager;
import com.alrizo.guangxing.mine.activity.LoginActivity;

/**
 * 即时通讯帮助类, set up once from AppApplication: when the account logs in on another device, every
 * screen closes and LoginActivity opens with "type" "otherlogin".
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
        // The listener later starts LoginActivity with this context, outside any activity, which
        // is why the intent needs NEW_TASK.
        appContext = context;
        EMClient.getInstance().addConnectionListener(new EMConnectionListener() {
            @Override
            public void onDisconnected(int errorCode) {
                // Other disconnect codes are ignored here.
                if (errorCode == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                    AppManager.getInstance().finishAllActivity();
                    Intent intent = new Intent(appContext, LoginActivity.class);
                    intent.putExtra("type", "otherlogin");
                    // CLEAR_TASK together with NEW_TASK discards whatever task remains, so the
                    // login screen starts alone.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    appContext.startActivity(intent);
                }
            }
        });
    }
}
