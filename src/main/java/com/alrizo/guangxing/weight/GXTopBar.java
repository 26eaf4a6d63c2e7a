/*
 * Implements the picker library's ITopBar with a horizontal bar built entirely in the constructor:
 * cancel text, title and confirm text in order. The interface getters hand the bar and the two
 * buttons to the picker.
 */
package com.alrizo.guangxing.weight;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.jaaksi.pickerview.topbar.ITopBar;

/**
 * The app's bar above a picker: 取消, the title, 确定.
 */
public class GXTopBar implements ITopBar {
    private final LinearLayout mBar;
    private final TextView mBtnCancel;
    private final TextView mBtnConfirm;

    /**
     * rootLayout only supplies the context; the bar is not added to it here.
     */
    public GXTopBar(LinearLayout rootLayout, String title) {
        mBar = new LinearLayout(rootLayout.getContext());
        mBar.setGravity(Gravity.CENTER_VERTICAL);
        mBtnCancel = addText("取消", Color.parseColor("#999999"));
        addText(title, Color.parseColor("#333333")).setGravity(Gravity.CENTER);
        mBtnConfirm = addText("确定", Color.parseColor("#1E6FD9"));
        mBtnConfirm.setGravity(Gravity.END);
    }

    private TextView addText(String text, int color) {
        TextView view = new TextView(mBar.getContext());
        view.setText(text);
        view.setTextColor(color);
        // Padding is in raw pixels, not scaled by screen density.
        view.setPadding(40, 30, 40, 30);
        // Width 0 with weight 1 gives each of the three views a third of the bar, whatever the
        // length of its text.
        mBar.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    @Override
    public View getTopBarView() {
        return mBar;
    }

    @Override
    public View getBtnCancel() {
        return mBtnCancel;
    }

    @Override
    public View getBtnConfirm() {
        return mBtnConfirm;
    }
}
