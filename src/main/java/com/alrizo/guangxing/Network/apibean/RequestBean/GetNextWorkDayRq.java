package com.alrizo.guangxing.Network.apibean.RequestBean;

/**
 * Envelope for the next working day. data holds the DataBean as JSON text.
 */
public class GetNextWorkDayRq {
    private String data;
    private String userid;
    private String token;
    private String platform;
    private String ipaddress;

    public GetNextWorkDayRq(String data, String userid, String token, String platform, String ipaddress) {
        this.data = data;
        this.userid = userid;
        this.token = token;
        this.platform = platform;
        this.ipaddress = ipaddress;
    }

    /**
     * time is the current time.
     */
    public static class DataBean {
        private String userId;
        private String time;

        public DataBean(String userId, String time) {
            this.userId = userId;
            this.time = time;
        }
    }
}
