/*
 * Supplies the mask for MaskedImage as an anti-aliased black oval that fills the view's bounds.
 * The oval becomes a circle when width equals height. Everything outside it stays transparent.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * 圆形遮罩图片
 */
public class CircularImage extends MaskedImage {

    public CircularImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CircularImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularImage(Context context) {
        super(context);
    }

    @Override
    public Bitmap createMask() {
        // Sized from the view's current dimensions, so it needs a laid-out view; createBitmap
        // throws when width or height is zero.
        final Bitmap mask = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(mask);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Black is fully opaque, and pixels outside the oval keep the transparent fill of a new
        // ARGB_8888 bitmap.
        paint.setColor(Color.BLACK);
        float width = this.getWidth();
        float height = this.getHeight();
        // Prepare the rect areas.
        canvas.drawOval(new RectF(0, 0, width, height), paint);
        return mask;
    }


}
