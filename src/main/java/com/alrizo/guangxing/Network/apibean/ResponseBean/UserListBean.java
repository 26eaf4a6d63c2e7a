package com.alrizo.guangxing.Network.apibean.ResponseBean;

import com.alrizo.guangxing.Network.BaseModel;

import java.util.List;

/**
 * Colleague list reply, grouped by department. Hawk caches data.
 */
public class UserListBean extends BaseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One department. depName and userList must not be null.
     */
    public static class DataBean {
        private String depName;
        private String depId;
        private List<UserListBeanChild> userList;

        public String getDepName() {
            return depName;
        }

        public String getDepId() {
            return depId;
        }

        public List<UserListBeanChild> getUserList() {
            return userList;
        }

        /**
         * One colleague. headIcon is a path under the image host; account is the chat id.
         * ischildselect is the tick in the share list and is not sent by the server.
         */
        public static class UserListBeanChild {
            private String userId;
            private String realName;
            private String headIcon;
            private String account;
            private boolean ischildselect;

            public String getUserId() {
                return userId;
            }

            public String getRealName() {
                return realName;
            }

            public String getHeadIcon() {
                return headIcon;
            }

            public String getAccount() {
                return account;
            }

            public boolean isIschildselect() {
                return ischildselect;
            }

            public void setIschildselect(boolean ischildselect) {
                this.ischildselect = ischildselect;
            }
        }
    }
}
