package com.hyphenate.easeui.httpnetwork.response;

/**
 * Reply of a one-to-one chat history.
 */
public class GetUserHistoryBean {
    private int code;
    private String info;
    private Object data;
}
