// Stand-in for org.jaaksi pickerview (no registry serves it): a wheel that shows its items as text.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.jaaksi.pickerview.dataset.OptionDataSet;

/**
 * Draws each row as centred text, in the centre colour for the selected row and the outer colour
 * for the others. The text is an OptionDataSet's char sequence or else String.valueOf of the item,
 * passed through the formatter when one is set.
 */
public class PickerView<T> extends BasePickerView<T> {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int centerColor = 0xff333333;
    private int outColor = 0xff999999;
    private Formatter formatter;

    public interface Formatter {
        CharSequence format(PickerView<?> pickerView, int position, CharSequence text);
    }

    public PickerView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setColor(int centerColor, int outColor) {
        this.centerColor = centerColor;
        this.outColor = outColor;
    }

    public void setCenterDecoration(DefaultCenterDecoration decoration) {
        centerDecoration = decoration;
    }

    public void setFormatter(Formatter formatter) {
        this.formatter = formatter;
    }

    /** The text that the row at this position shows. */
    public CharSequence getText(int position) {
        Object item = getAdapter().getItem(position);
        CharSequence text = item instanceof OptionDataSet ? ((OptionDataSet) item).getCharSequence() : String.valueOf(item);
        return formatter == null ? text : formatter.format(this, position, text);
    }

    @Override
    public void drawItem(Canvas canvas, T item, int position, int selectedPosition, float offset, float snappedOffset) {
        paint.setColor(position == selectedPosition ? centerColor : outColor);
        canvas.drawText(getText(position).toString(), getWidth() / 2f, offset + paint.getTextSize() / 3, paint);
    }
}
