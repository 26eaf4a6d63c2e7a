package com.alrizo.guangxing.Network.apibean.RequestBean;

/**
 * Envelope for the processes the user started. data holds the DataBean as JSON text.
 */
public class MyLaunchProcessRq {
    private String data;
    private String userid;
    private String token;
    private String platform;
    private String ipaddress;

    public MyLaunchProcessRq(String data, String userid, String token, String platform, String ipaddress) {
        this.data = data;
        this.userid = userid;
        this.token = token;
        this.platform = platform;
        this.ipaddress = ipaddress;
    }

    /**
     * queryJson is a filter as JSON text. Callers send "{}" and type "1".
     */
    public static class DataBean {
        private String queryJson;
        private String type;

        public DataBean(String queryJson, String type) {
            this.queryJson = queryJson;
            this.type = type;
        }
    }
}
