package com.alrizo.guangxing.Network.apibean.RequestBean;

/**
 * Envelope for a Wi-Fi clock-in. data holds the DataBean as JSON text.
 */
public class ClockRq {
    private String data;
    private String userid;
    private String token;
    private String platform;
    private String ipaddress;

    public ClockRq(String data, String userid, String token, String platform, String ipaddress) {
        this.data = data;
        this.userid = userid;
        this.token = token;
        this.platform = platform;
        this.ipaddress = ipaddress;
    }

    /**
     * statusType names the slot (OnMorningWorkTime, OffMorningWorkTime, OnAfternoonWorkTime or
     * OffAfternoonWorkTime); mac is the BSSID of the connected Wi-Fi. Callers send id empty.
     */
    public static class DataBean {
        private String id;
        private String statusType;
        private String userId;
        private String mac;

        public DataBean(String id, String statusType, String userId, String mac) {
            this.id = id;
            this.statusType = statusType;
            this.userId = userId;
            this.mac = mac;
        }
    }
}
