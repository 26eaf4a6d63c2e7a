// Stand-in for org.jaaksi pickerview (no registry serves it): a wheel of items, one selected, moved by dragging.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import org.jaaksi.pickerview.adapter.WheelAdapter;

public abstract class BasePickerView<T> extends View {
    /** Rows shown: the selected one in the middle and two on each side. */
    private static final int VISIBLE_ITEMS = 5;
    private WheelAdapter<? extends T> adapter;
    private int selectedPosition;
    private OnSelectedListener listener;
    protected DefaultCenterDecoration centerDecoration;
    private float downY;

    public interface OnSelectedListener {
        void onSelected(BasePickerView<?> pickerView, int position);
    }

    public BasePickerView(Context context) {
        super(context);
    }

    public abstract void drawItem(Canvas canvas, T item, int position, int selectedPosition, float offset, float snappedOffset);

    public void setAdapter(WheelAdapter<? extends T> adapter) {
        this.adapter = adapter;
        selectedPosition = Math.max(0, Math.min(selectedPosition, adapter.getItemCount() - 1));
        invalidate();
    }

    public WheelAdapter<? extends T> getAdapter() {
        return adapter;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public T getSelectedItem() {
        return adapter.getItem(selectedPosition);
    }

    /** Selects a row without telling the listener (the program's own setting). */
    public void setSelectedPosition(int position) {
        selectedPosition = Math.max(0, Math.min(position, adapter.getItemCount() - 1));
        invalidate();
    }

    /** Selects a row as the user does, and tells the listener. */
    public void moveTo(int position) {
        setSelectedPosition(position);
        if (listener != null) {
            listener.onSelected(this, selectedPosition);
        }
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    protected float itemHeight() {
        return 40 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), (int) (itemHeight() * VISIBLE_ITEMS));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null) {
            return;
        }
        float middle = getHeight() / 2f;
        for (int i = -VISIBLE_ITEMS / 2; i <= VISIBLE_ITEMS / 2; i++) {
            int position = selectedPosition + i;
            if (position >= 0 && position < adapter.getItemCount()) {
                drawItem(canvas, adapter.getItem(position), position, selectedPosition, middle + i * itemHeight(), 0);
            }
        }
        if (centerDecoration != null) {
            centerDecoration.draw(canvas, middle - itemHeight() / 2, middle + itemHeight() / 2);
        }
    }

    /**
     * In this stub a drag moves nothing while the finger is down, because ACTION_MOVE is ignored.
     * When the finger lifts, the selection jumps by the dragged distance rounded to whole rows, so
     * dragging up 2.6 rows selects 3 rows further on. The library's wheel instead follows the
     * finger, flings and settles with an animation.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && adapter != null) {
            moveTo(selectedPosition + Math.round((downY - event.getY()) / itemHeight()));
        }
        return true;
    }
}
