package com.alrizo.guangxing.Network.apibean.ResponseBean;

/**
 * Reply of a submitted application: data is the new record's id.
 */
public class LeaveSubmitDto {
    private String data;

    public String getData() {
        return data;
    }
}
