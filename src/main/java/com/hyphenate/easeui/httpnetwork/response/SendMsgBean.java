package com.hyphenate.easeui.httpnetwork.response;

/**
 * Reply of sending a chat message: the message as the server stored it.
 */
public class SendMsgBean {
    private int code;
    private String info;
    private GetUserHistoryBean.DataBean data;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public GetUserHistoryBean.DataBean getData() {
        return data;
    }
}
