package com.alrizo.guangxing.Network.apibean.ResponseBean;

import com.alrizo.guangxing.Network.BaseModel;

import java.util.List;

/**
 * Reply of the read and unread messages. Only the sizes of the lists are read.
 */
public class MessageListBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Unread group messages, system messages and unread user messages.
     */
    public static class DataBean {
        private List<GroupNoReadInfoBean> groupNoReadInfo;
        private List<GroupNoReadInfoBean> systemMsg;
        private List<GroupNoReadInfoBean> userNoReadInfo;

        public List<GroupNoReadInfoBean> getGroupNoReadInfo() {
            return groupNoReadInfo;
        }

        public List<GroupNoReadInfoBean> getSystemMsg() {
            return systemMsg;
        }

        public List<GroupNoReadInfoBean> getUserNoReadInfo() {
            return userNoReadInfo;
        }

        /**
         * One message; no field of it is read.
         */
        public static class GroupNoReadInfoBean {
        }
    }
}
