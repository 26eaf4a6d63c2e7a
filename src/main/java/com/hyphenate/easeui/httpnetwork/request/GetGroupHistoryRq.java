/*
 * Request body for the group history call. The caller's userid, token, platform and ipaddress sit
 * beside a data string, whose sample is JSON with a group id, paging and sort fields. The nested
 * DataBean holds those same fields. All values are set through the constructors or the setters,
 * with no checks.
 */
package com.hyphenate.easeui.httpnetwork.request;

/**
 * 给别人使用
 */

public class GetGroupHistoryRq {


    /**
     * data : {"GroupId":"100000000000001","Rows":15,"Page":1,"Sidx":"ID","Sord":"DESC"}
     * userid : 1000000000000002
     * token : YOUR_TOKEN
     * platform : APP
     * ipaddress : 203.0.113.33
     */

    private String data;
    private String userid;
    private String token;
    private String platform;
    private String ipaddress;

    /**
     * Every value is stored as given, nulls included; data is kept as text, not as a DataBean.
     */
    public GetGroupHistoryRq(String data, String userid, String token, String platform, String ipaddress) {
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
     * Field names keep their capitals to match the sample's JSON keys, since a serializer that
     * uses field names, such as Gson, writes them unchanged.
     */
    public static class DataBean {
        /**
         * GroupId : 100000000000001
         * Rows : 15
         * Page : 1
         * Sidx : ID
         * Sord : DESC
         */

        private String GroupId;
        /**
         * Sample values are Rows 15, Page 1, Sidx ID and Sord DESC.
         */
        private int Rows;
        private int Page;
        private String Sidx;
        private String Sord;

        /**
         * Parameters are lower-case, so these plain assignments reach the capitalised fields
         * without needing this.
         */
        public DataBean(String groupId, int rows, int page, String sidx, String sord) {
            GroupId = groupId;
            Rows = rows;
            Page = page;
            Sidx = sidx;
            Sord = sord;
        }

        public String getGroupId() {
            return GroupId;
        }

        public void setGroupId(String GroupId) {
            this.GroupId = GroupId;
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
