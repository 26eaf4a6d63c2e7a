package com.alrizo.guangxing.Network.apibean.RequestBean;

/**
 * Envelope for booking an existing order again. data holds the DataBean as JSON text.
 */
public class SecondOrderRq {
    private String data;
    private String userid;
    private String token;
    private String platform;
    private String ipaddress;

    public SecondOrderRq(String data, String userid, String token, String platform, String ipaddress) {
        this.data = data;
        this.userid = userid;
        this.token = token;
        this.platform = platform;
        this.ipaddress = ipaddress;
    }

    /**
     * The existing order and the canteen now chosen.
     */
    public static class DataBean {
        private String orderId;
        private String restaurantId;

        public DataBean(String orderId, String restaurantId) {
            this.orderId = orderId;
            this.restaurantId = restaurantId;
        }
    }
}
