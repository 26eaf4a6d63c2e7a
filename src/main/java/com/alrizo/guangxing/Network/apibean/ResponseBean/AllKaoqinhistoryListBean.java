package com.alrizo.guangxing.Network.apibean.ResponseBean;

/**
 * Reply of the full attendance list.
 */
public class AllKaoqinhistoryListBean {
    private int code;
    private String info;
    private Object data;
}
