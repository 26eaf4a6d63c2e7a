package com.alrizo.guangxing.Network.apibean.RequestBean;

/**
 * Envelope for the user's orders of the next working day. data holds the DataBean as JSON text.
 */
public class OrderlistRq {
    private String data;
    private String userid;
    private String token;
    private String platform;
    private String ipaddress;

    public OrderlistRq(String data, String userid, String token, String platform, String ipaddress) {
        this.data = data;
        this.userid = userid;
        this.token = token;
        this.platform = platform;
        this.ipaddress = ipaddress;
    }

    /**
     * The user whose orders are listed.
     */
    public static class DataBean {
        private String userId;

        public DataBean(String userId) {
            this.userId = userId;
        }
    }
}
