package com.alrizo.guangxing.Network.apibean.RequestBean;

/**
 * Envelope for the colleague list. data is "{}" for everyone, null, or the DataBean as JSON text.
 */
public class UserListRq {
    private String data;
    private String userid;
    private String token;
    private String platform;
    private String ipaddress;

    public UserListRq(String data, String userid, String token, String platform, String ipaddress) {
        this.data = data;
        this.userid = userid;
        this.token = token;
        this.platform = platform;
        this.ipaddress = ipaddress;
    }

    /**
     * The name searched for.
     */
    public static class DataBean {
        private String keyword;

        public DataBean(String keyword) {
            this.keyword = keyword;
        }
    }
}
