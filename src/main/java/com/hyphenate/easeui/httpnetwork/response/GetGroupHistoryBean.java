package com.hyphenate.easeui.httpnetwork.response;

/**
 * Reply of a group chat history.
 */
public class GetGroupHistoryBean {
    private int code;
    private String info;
    private Object data;
}
