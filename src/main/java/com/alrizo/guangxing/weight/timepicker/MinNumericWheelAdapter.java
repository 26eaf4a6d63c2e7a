package com.alrizo.guangxing.weight.timepicker;

import org.jaaksi.pickerview.adapter.WheelAdapter;

/**
 * Wheel adapter with two fixed minute items: 0 and 30.
 */
public class MinNumericWheelAdapter implements WheelAdapter<Integer> {
    private int minValue;
    private int maxValue;

    /**
     * @param minValue the wheel min range
     * @param maxValue the wheel max range
     */
    public MinNumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public Integer getItem(int index) {
        // Any index outside 0..1 falls back to minute 0 instead of throwing, so callers always get
        // 0 or 30.
        Integer item = 0;
        if (index >= 0 && index < getItemCount()) {
            if (index == 0) {
                item = 0;
            } else if (index == 1) {
                item = 30;
            }
        }
        return item;
    }

    @Override
    public int getItemCount() {
        // The count is fixed at two whatever range the constructor gets.
        return 2;
    }
}
