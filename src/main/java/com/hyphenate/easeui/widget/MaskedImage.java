/*
 * Draws the ImageView's normal content into an offscreen layer, then keeps only the pixels where a
 * subclass-made mask is opaque. The mask is cached until the view's size changes.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image shown only where the subclass's mask is opaque.
 */
public abstract class MaskedImage extends ImageView {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap mask;

    public MaskedImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MaskedImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskedImage(Context context) {
        super(context);
    }

    public abstract Bitmap createMask();

    @Override
    protected void onDraw(Canvas canvas) {
        // A zero-sized view has nothing to draw and would otherwise ask for a mask of that size.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // createMask should return a bitmap of exactly the view's size; any other size fails this
        // check on every draw and the mask is rebuilt each time.
        if (mask == null || mask.getWidth() != getWidth() || mask.getHeight() != getHeight()) {
            mask = createMask();
        }
        // The layer isolates the image so DST_IN trims only it, not what lies beneath the view;
        // restoreToCount then composites the result.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.onDraw(canvas);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(mask, 0, 0, paint);
        canvas.restoreToCount(layer);
    }
}
