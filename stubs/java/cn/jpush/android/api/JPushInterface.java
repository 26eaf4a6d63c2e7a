// Stand-in for the JPush SDK (not served by any registry here): keeps the push alias, sends no pushes.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static String alias;

    public static void setDebugMode(boolean debugMode) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String value) {
        alias = value;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }
}
