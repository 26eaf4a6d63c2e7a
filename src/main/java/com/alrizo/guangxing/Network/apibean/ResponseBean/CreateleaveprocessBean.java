package com.alrizo.guangxing.Network.apibean.ResponseBean;

/**
 * Reply of creating a leave process.
 */
public class CreateleaveprocessBean {
    private int code;
    private String info;
    private Object data;
}
