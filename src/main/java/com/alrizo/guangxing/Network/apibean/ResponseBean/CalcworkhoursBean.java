package com.alrizo.guangxing.Network.apibean.ResponseBean;

/**
 * Reply of the work-hours calculation.
 */
public class CalcworkhoursBean {
    private int code;
    private String info;
    private Object data;
}
