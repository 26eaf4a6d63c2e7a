package com.alrizo.guangxing.Network.apibean.RequestBean;

/**
 * Envelope for a first meal order. data holds the DataBean as JSON text.
 */
public class FristOrderRq {
    private String data;
    private String userid;
    private String token;
    private String platform;
    private String ipaddress;

    public FristOrderRq(String data, String userid, String token, String platform, String ipaddress) {
        this.data = data;
        this.userid = userid;
        this.token = token;
        this.platform = platform;
        this.ipaddress = ipaddress;
    }

    /**
     * type is the meal category: 0 breakfast, 1 lunch, 2 dinner. Callers send orderId empty.
     */
    public static class DataBean {
        private String orderId;
        private int type;
        private String userId;
        private String restaurantId;

        public DataBean(String orderId, int type, String userId, String restaurantId) {
            this.orderId = orderId;
            this.type = type;
            this.userId = userId;
            this.restaurantId = restaurantId;
        }
    }
}
