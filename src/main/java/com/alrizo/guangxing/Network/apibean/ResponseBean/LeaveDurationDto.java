package com.alrizo.guangxing.Network.apibean.ResponseBean;

/**
 * Reply of a leave duration: data is the number of hours.
 */
public class LeaveDurationDto {
    private double data;

    public double getData() {
        return data;
    }
}
