package com.alrizo.guangxing.Network.apibean.ResponseBean;

/**
 * Star or unstar reply: only code and info are read.
 */
public class CollectBean {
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
