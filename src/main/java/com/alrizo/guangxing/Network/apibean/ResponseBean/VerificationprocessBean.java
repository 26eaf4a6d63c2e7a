package com.alrizo.guangxing.Network.apibean.ResponseBean;

/**
 * Approve or refuse reply: only code and info are read.
 */
public class VerificationprocessBean {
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
