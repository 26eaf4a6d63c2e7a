/*
 * String tags naming two event-bus events: a pending-approval list refresh and a local notice.
 */
package com.alrizo.guangxing.bean;

public interface EventBusType {
    //刷新待审批列表
    public static final String refreshWaitShenpiList = "refreshWaitShenpiList";
    ////本地推送
    public static final String noticemessage = "noticemessage";
}
