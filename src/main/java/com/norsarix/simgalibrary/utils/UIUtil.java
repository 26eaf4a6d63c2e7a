/*
 * Screen width in pixels, from the display metrics of the context's resources.
 */
package com.norsarix.simgalibrary.utils;

import android.content.Context;

public class UIUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
