package com.alrizo.guangxing.Network.apibean.ResponseBean;

/**
 * Reply of the latest notices.
 */
public class NoticeListBean {
    private int code;
    private String info;
    private Object data;
}
