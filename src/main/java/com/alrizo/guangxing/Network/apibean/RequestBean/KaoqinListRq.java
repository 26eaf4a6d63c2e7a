package com.alrizo.guangxing.Network.apibean.RequestBean;

/**
 * Envelope for today's clock-in states. data holds the DataBean as JSON text.
 */
public class KaoqinListRq {
    private String data;
    private String userid;
    private String token;
    private String platform;
    private String ipaddress;

    public KaoqinListRq(String data, String userid, String token, String platform, String ipaddress) {
        this.data = data;
        this.userid = userid;
        this.token = token;
        this.platform = platform;
        this.ipaddress = ipaddress;
    }

    /**
     * The user whose states are read.
     */
    public static class DataBean {
        private String userId;

        public DataBean(String userId) {
            this.userId = userId;
        }
    }
}
