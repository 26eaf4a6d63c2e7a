package com.alrizo.guangxing.weight.timepicker;

import org.jaaksi.pickerview.adapter.WheelAdapter;

/**
 * Wheel adapter of the minutes from minValue to maxValue in half-hour steps, e.g. 0 and 30.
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
        // Any index outside the range falls back to minValue instead of throwing.
        Integer item = minValue;
        if (index >= 0 && index < getItemCount()) {
            item = minValue + index * 30;
        }
        return item;
    }

    @Override
    public int getItemCount() {
        return (maxValue - minValue) / 30 + 1;
    }
}
