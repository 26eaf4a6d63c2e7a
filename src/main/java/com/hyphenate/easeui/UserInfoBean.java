/*
 * Holds the status code and info message of a login reply alongside the session and profile
 * values. Every field is private with a getter only and no setters or constructor, so values
 * arrive only through reflective deserialization. A key missing from the reply leaves null, or 0
 * for code.
 */
package com.hyphenate.easeui;

/**
 * Login reply. token and userid sit at the top level beside data, which holds the signed-in
 * user's profile.
 */
public class UserInfoBean {
    private int code;
    private String info;
    private DataBean data;
    private String token;
    private String userid;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    /**
     * Null when the reply carries no data object, so callers must check before reading the
     * profile.
     */
    public DataBean getData() {
        return data;
    }

    public String getToken() {
        return token;
    }

    public String getUserid() {
        return userid;
    }

    /**
     * Profile of the signed-in user. Static nested so Gson can build it and Hawk can store it
     * under "LvConfig.bean".
     */
    public static class DataBean {
        /**
         * Every profile field is a String, ids and gender included; the getters return them
         * unchanged.
         */
        private String userid;
        private String account;
        private String realname;
        private String gender;
        private String telephone;
        private String rolename;
        private String roleid;
        private String departmentid;
        private String departmentname;
        private String organizename;
        private String headicon;
        private String description;
        private String ipaddress;

        public String getUserid() {
            return userid;
        }

        public String getAccount() {
            return account;
        }

        public String getRealname() {
            return realname;
        }

        public String getGender() {
            return gender;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getRolename() {
            return rolename;
        }

        public String getRoleid() {
            return roleid;
        }

        public String getDepartmentid() {
            return departmentid;
        }

        public String getDepartmentname() {
            return departmentname;
        }

        public String getOrganizename() {
            return organizename;
        }

        public String getHeadicon() {
            return headicon;
        }

        public String getDescription() {
            return description;
        }

        public String getIpaddress() {
            return ipaddress;
        }
    }
}
