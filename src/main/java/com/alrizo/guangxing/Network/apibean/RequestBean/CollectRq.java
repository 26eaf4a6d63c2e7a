package com.alrizo.guangxing.Network.apibean.RequestBean;

/**
 * Envelope for starring or unstarring a file. data holds the DataBean as JSON text.
 */
public class CollectRq {
    private String data;
    private String userid;
    private String token;
    private String platform;
    private String ipaddress;

    public CollectRq(String data, String userid, String token, String platform, String ipaddress) {
        this.data = data;
        this.userid = userid;
        this.token = token;
        this.platform = platform;
        this.ipaddress = ipaddress;
    }

    /**
     * logType 1 stars the file, 2 removes the star.
     */
    public static class DataBean {
        private String fileId;
        private int logType;

        public DataBean(String fileId, int logType) {
            this.fileId = fileId;
            this.logType = logType;
        }
    }
}
