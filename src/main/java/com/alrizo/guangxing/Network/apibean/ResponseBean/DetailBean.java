package com.alrizo.guangxing.Network.apibean.ResponseBean;

/**
 * Delete reply: only code and info are read.
 */
public class DetailBean {
    private int code;
    private String info;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }
}
