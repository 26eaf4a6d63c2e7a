package com.hyphenate.easeui.httpnetwork.response;

/**
 * Reply of sending a chat message.
 */
public class SendMsgBean {
    private int code;
    private String info;
    private Object data;
}
