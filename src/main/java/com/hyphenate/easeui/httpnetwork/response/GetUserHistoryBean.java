package com.hyphenate.easeui.httpnetwork.response;

import java.util.List;
import java.util.Map;

/**
 * Reply of a one-to-one chat history: one page of messages.
 */
public class GetUserHistoryBean {
    private int code;
    private String info;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One stored message. SendId is the sender's account; UserId the receiver's account of a
     * one-to-one message; GroupId and GroupName are set for a group message. Type, Content,
     * Length and Ext are as sent; SendTime is in milliseconds.
     */
    public static class DataBean {
        private long ID;
        private String SendId;
        private String UserId;
        private String GroupId;
        private String GroupName;
        private String Type;
        private String Content;
        private int Length;
        private Map<String, Object> Ext;
        private long SendTime;

        public long getID() {
            return ID;
        }

        public String getSendId() {
            return SendId;
        }

        public String getUserId() {
            return UserId;
        }

        public String getGroupId() {
            return GroupId;
        }

        public String getGroupName() {
            return GroupName;
        }

        public String getType() {
            return Type;
        }

        public String getContent() {
            return Content;
        }

        public int getLength() {
            return Length;
        }

        public Map<String, Object> getExt() {
            return Ext;
        }

        public long getSendTime() {
            return SendTime;
        }
    }
}
