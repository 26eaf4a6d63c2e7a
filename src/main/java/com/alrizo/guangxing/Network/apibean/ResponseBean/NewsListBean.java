package com.alrizo.guangxing.Network.apibean.ResponseBean;

/**
 * Reply of the latest news.
 */
public class NewsListBean {
    private int code;
    private String info;
    private Object data;
}
