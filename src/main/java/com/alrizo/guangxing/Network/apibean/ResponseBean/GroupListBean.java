package com.alrizo.guangxing.Network.apibean.ResponseBean;

import com.alrizo.guangxing.Network.BaseModel;

import java.util.List;

/**
 * Chat group list reply.
 */
public class GroupListBean extends BaseModel {
    private List<DataBean> data;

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
