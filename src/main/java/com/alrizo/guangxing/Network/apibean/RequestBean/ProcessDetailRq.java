package com.alrizo.guangxing.Network.apibean.RequestBean;

/**
 * Envelope for a process detail. data holds the DataBean as JSON text.
 */
public class ProcessDetailRq {
    private String data;
    private String userid;
    private String token;
    private String platform;
    private String ipaddress;

    public ProcessDetailRq(String data, String userid, String token, String platform, String ipaddress) {
        this.data = data;
        this.userid = userid;
        this.token = token;
        this.platform = platform;
        this.ipaddress = ipaddress;
    }

    /**
     * The process scheme to read.
     */
    public static class DataBean {
        private String processSchemeId;

        public DataBean(String processSchemeId) {
            this.processSchemeId = processSchemeId;
        }
    }
}
