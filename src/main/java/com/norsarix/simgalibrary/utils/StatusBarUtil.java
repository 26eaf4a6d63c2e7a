/*
 * Gives an activity a white status bar with dark icons, and does nothing below Android 6, which
 * lacks the light-bar flag.
 */
package com.norsarix.simgalibrary.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Light status bar with dark icons, available from Android 6.
 */
public class StatusBarUtil {

    public static boolean isSetBarDarkMode() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static void statusBarDarkMode(Activity activity) {
        if (isSetBarDarkMode()) {
            Window window = activity.getWindow();
            window.setStatusBarColor(Color.WHITE);
            // Replaces the decor view's whole system UI flag set, so flags set on it earlier are
            // cleared.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
