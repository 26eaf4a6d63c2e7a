/*
 * Draws each item of a string wheel horizontally centered at a fixed 16sp size, with the selected
 * item darker (#333333) and the others lighter (#999999).
 */
package com.alrizo.guangxing.weight.timepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.jaaksi.pickerview.widget.BasePickerView;

/**
 * A wheel of strings, the selected one darker.
 */
public class MyPickerView extends BasePickerView<String> {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyPickerView(Context context) {
        super(context);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // Multiplying by scaledDensity turns 16 into pixels that follow the user's font scale,
        // e.g. 32px at 2.0.
        mPaint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * 绘制文字
     */
    @Override
    public void drawItem(Canvas canvas, String text, int position, int selectedPosition, float offset, float snappedOffset) {
        mPaint.setColor(position == selectedPosition ? Color.parseColor("#333333") : Color.parseColor("#999999"));
        // The baseline sits a third of the text size below offset, e.g. 32px text lands about
        // 10.7px lower.
        canvas.drawText(text, getWidth() / 2f, offset + mPaint.getTextSize() / 3, mPaint);
    }
}
