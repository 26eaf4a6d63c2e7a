package com.alrizo.guangxing.weight.timepicker;

import android.content.Context;
import android.graphics.Canvas;

import org.jaaksi.pickerview.widget.BasePickerView;

/**
 * drawItem paints nothing, so items stay invisible unless the base class draws something.
 */
public class MyPickerView extends BasePickerView<String> {

    public MyPickerView(Context context) {
        super(context);

    }




    /**
     * 不绘制任何内容
     */
    @Override
    public void drawItem(Canvas canvas, String obj, int position, int selectedPosition, float offset, float snappedOffset) {

    }
}
