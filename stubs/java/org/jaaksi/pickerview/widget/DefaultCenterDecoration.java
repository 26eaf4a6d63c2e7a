// Stand-in for org.jaaksi pickerview (no registry serves it): the lines around a wheel's selected row.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public class DefaultCenterDecoration {
    private final Paint paint = new Paint();

    public DefaultCenterDecoration(Context context) {
        paint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public DefaultCenterDecoration setLineColor(int color) {
        paint.setColor(color);
        return this;
    }

    void draw(Canvas canvas, float top, float bottom) {
        canvas.drawLine(0, top, canvas.getWidth(), top, paint);
        canvas.drawLine(0, bottom, canvas.getWidth(), bottom, paint);
    }
}
