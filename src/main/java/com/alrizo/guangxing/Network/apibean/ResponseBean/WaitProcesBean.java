package com.alrizo.guangxing.Network.apibean.ResponseBean;

/**
 * Reply of the processes waiting for the user.
 */
public class WaitProcesBean {
    private int code;
    private String info;
    private Object data;
}
