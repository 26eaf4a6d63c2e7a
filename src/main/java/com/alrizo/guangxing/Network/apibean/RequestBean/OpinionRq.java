package com.alrizo.guangxing.Network.apibean.RequestBean;

/**
 * Envelope for a feedback text. data holds the DataBean as JSON text.
 */
public class OpinionRq {
    private String data;
    private String userid;
    private String token;
    private String platform;
    private String ipaddress;

    public OpinionRq(String data, String userid, String token, String platform, String ipaddress) {
        this.data = data;
        this.userid = userid;
        this.token = token;
        this.platform = platform;
        this.ipaddress = ipaddress;
    }

    /**
     * The feedback as typed.
     */
    public static class DataBean {
        private String opinion;

        public DataBean(String opinion) {
            this.opinion = opinion;
        }
    }
}
