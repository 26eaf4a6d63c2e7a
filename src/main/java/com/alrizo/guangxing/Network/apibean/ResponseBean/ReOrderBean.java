package com.alrizo.guangxing.Network.apibean.ResponseBean;

/**
 * Second order reply: success needs code 200 and info "OK".
 */
public class ReOrderBean {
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
