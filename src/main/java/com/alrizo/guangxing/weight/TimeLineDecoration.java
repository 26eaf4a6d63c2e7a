/*
 * getItemOffsets reserves mWidth pixels on the left of every row. onDraw paints into that strip,
 * for each child currently laid out, a vertical line over the row's height and a dot near its top.
 */
package com.alrizo.guangxing.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A time line left of the rows: a line down the given width's middle, a dot at each row.
 */
public class TimeLineDecoration extends RecyclerView.ItemDecoration {
    private final int mWidth;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TimeLineDecoration(Context context, int width, int color) {
        mWidth = width;
        mPaint.setColor(color);
        mPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(mWidth, 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // With left padding 10 and width 60, the line runs at x = 40, the middle of the reserved
        // strip.
        float x = parent.getPaddingLeft() + mWidth / 2f;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            canvas.drawLine(x, child.getTop(), x, child.getBottom(), mPaint);
            // With width 60 the dot's centre sits 30 px below the row's top and its radius is 10.
            canvas.drawCircle(x, child.getTop() + mWidth / 2f, mWidth / 6f, mPaint);
        }
    }
}
