/*
 * Turns dp into rounded pixels: 3dp at density 1.5 is 4.5, plus 0.5 truncates to 5 px.
 */
package com.norsarix.simgalibrary.utils;

import android.content.Context;

public class Dp2PxUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
