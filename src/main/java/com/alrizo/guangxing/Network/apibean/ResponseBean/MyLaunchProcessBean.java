package com.alrizo.guangxing.Network.apibean.ResponseBean;

/**
 * Reply of the processes the user started. data is only checked for null.
 */
public class MyLaunchProcessBean {
    private int code;
    private String info;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public Object getData() {
        return data;
    }
}
