package com.alrizo.guangxing.Network.apibean.ResponseBean;

import java.util.List;

/**
 * Chat group list reply.
 */
public class GroupListBean {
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
     * One chat group; groupid is its chat id.
     */
    public static class DataBean {
        private String groupname;
        private String groupid;

        public String getGroupname() {
            return groupname;
        }

        public String getGroupid() {
            return groupid;
        }
    }
}
