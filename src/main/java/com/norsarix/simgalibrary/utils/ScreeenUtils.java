/*
 * Collects screen helpers: narrowing tabs with margins, reading the app's versionCode, opening a
 * URL in a browser, and fading the window's alpha.
 */
package com.norsarix.simgalibrary.utils;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

public class ScreeenUtils {

    /**
     * Shortens the tab indicator by giving every tab left and right margins in dp. The fourth
     * value is not used.
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip, int unused) {
        // Treats the TabLayout's first child as the tab strip; if it is not a ViewGroup, nothing
        // changes.
        if (!(tabs.getChildAt(0) instanceof ViewGroup)) {
            return;
        }
        ViewGroup tabStrip = (ViewGroup) tabs.getChildAt(0);
        int left = Dp2PxUtil.dip2px(tabs.getContext(), leftDip);
        int right = Dp2PxUtil.dip2px(tabs.getContext(), rightDip);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tab = tabStrip.getChildAt(i);
            tab.setPadding(0, 0, 0, 0);
            // Zero width with weight 1 splits the strip equally among the tabs, and the margins
            // are taken out of each share; for example, 10 dp at density 2 is 20 px on each side.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            tab.setLayoutParams(params);
        }
        // Every child got new params, so the strip is laid out again.
        tabStrip.requestLayout();
    }

    /**
     * The app's versionCode, 0 when it cannot be read.
     */
    public static int getLocalVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static void openBrowser(Context context, String url) {
        try {
            // When no installed app handles the VIEW intent, the failure is logged instead of
            // thrown.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            LogUtil.e("no browser for " + url);
        }
    }

    /**
     * Animates the window's alpha from one value to the other.
     */
    public static void dimBackground(final Activity activity, float from, float to) {
        // For example, (activity, 1f, 0.5f) fades the window to half opacity over 300 ms, and
        // (activity, 0.5f, 1f) brings it back.
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                // Each frame writes the current animated value into the window attributes;
                // setAttributes applies it.
                params.alpha = (Float) animation.getAnimatedValue();
                activity.getWindow().setAttributes(params);
            }
        });
        animator.start();
    }
}
