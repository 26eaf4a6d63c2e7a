package com.alrizo.guangxing.Network.apibean.RequestBean;

/**
 * Envelope for the user's meal of a day. data holds the DataBean as JSON text.
 */
public class GetListByNowDateRq {
    private String data;
    private String userid;
    private String token;
    private String platform;
    private String ipaddress;

    public GetListByNowDateRq(String data, String userid, String token, String platform, String ipaddress) {
        this.data = data;
        this.userid = userid;
        this.token = token;
        this.platform = platform;
        this.ipaddress = ipaddress;
    }

    /**
     * date is yyyy-MM-dd.
     */
    public static class DataBean {
        private String userId;
        private String date;

        public DataBean(String userId, String date) {
            this.userId = userId;
            this.date = date;
        }
    }
}
