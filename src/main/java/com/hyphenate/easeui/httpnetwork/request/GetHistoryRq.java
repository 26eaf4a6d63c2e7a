/*
 * Request body for the one-to-one history call, shaped like the group request: userid, token,
 * platform and ipaddress sit beside a data string. The data sample is JSON naming two users,
 * UserId and SendId, plus paging and sort fields. The nested DataBean carries the same six fields
 * under the same capitalised names.
 */
package com.hyphenate.easeui.httpnetwork.request;

/**
 * 给别人使用
 */

public class GetHistoryRq {

    /**
     * data : {"UserId":"1000000000000003","SendId":"1000000000000002","Rows":15,"Page":1,"Sidx":"ID","Sord":"DESC"}
     * userid : 1000000000000002
     * token : YOUR_TOKEN
     * platform : APP
     * ipaddress : 172.16.1.52
     */

    private String data;
    private String userid;
    private String token;
    private String platform;
    private String ipaddress;

    /**
     * Stores each argument as given, nulls included; data stays a String.
     */
    public GetHistoryRq(String data, String userid, String token, String platform, String ipaddress) {
        this.data = data;
        this.userid = userid;
        this.token = token;
        this.platform = platform;
        this.ipaddress = ipaddress;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getIpaddress() {
        return ipaddress;
    }

    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }

    /**
     * Capitalised field names match the sample's JSON keys when a field-name serializer such as
     * Gson writes the object.
     */
    public static class DataBean {
        /**
         * UserId : 1000000000000003
         * SendId : 1000000000000002
         * Rows : 15
         * Page : 1
         * Sidx : ID
         * Sord : DESC
         */

        private String UserId;
        /**
         * UserId and SendId are separate fields; in the sample, SendId equals the outer userid.
         */
        private String SendId;
        /**
         * Sample values: Rows 15, Page 1, Sidx ID, Sord DESC.
         */
        private int Rows;
        private int Page;
        private String Sidx;
        private String Sord;

        /**
         * Parameters share the fields' names, so each assignment needs this; a bare UserId =
         * UserId would set only the parameter and leave the field null.
         */
        public DataBean(String UserId, String SendId, int Rows, int Page, String Sidx, String Sord) {
            this.UserId = UserId;
            this.SendId = SendId;
            this.Rows = Rows;
            this.Page = Page;
            this.Sidx = Sidx;
            this.Sord = Sord;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getSendId() {
            return SendId;
        }

        public void setSendId(String SendId) {
            this.SendId = SendId;
        }

        public int getRows() {
            return Rows;
        }

        public void setRows(int Rows) {
            this.Rows = Rows;
        }

        public int getPage() {
            return Page;
        }

        public void setPage(int Page) {
            this.Page = Page;
        }

        public String getSidx() {
            return Sidx;
        }

        public void setSidx(String Sidx) {
            this.Sidx = Sidx;
        }

        public String getSord() {
            return Sord;
        }

        public void setSord(String Sord) {
            this.Sord = Sord;
        }
    }
}
