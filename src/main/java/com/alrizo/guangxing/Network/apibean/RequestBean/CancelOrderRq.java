package com.alrizo.guangxing.Network.apibean.RequestBean;

/**
 * Envelope for cancelling a meal order. data holds the DataBean as JSON text.
 */
public class CancelOrderRq {
    private String data;
    private String userid;
    private String token;
    private String platform;
    private String ipaddress;

    public CancelOrderRq(String data, String userid, String token, String platform, String ipaddress) {
        this.data = data;
        this.userid = userid;
        this.token = token;
        this.platform = platform;
        this.ipaddress = ipaddress;
    }

    /**
     * The order to cancel.
     */
    public static class DataBean {
        private String orderId;

        public DataBean(String orderId) {
            this.orderId = orderId;
        }
    }
}
