package com.alrizo.guangxing.Network.apibean.RequestBean;

/**
 * Envelope for the order history. data holds the DataBean as JSON text.
 */
public class HistoryOrderRq {
    private String data;
    private String userid;
    private String token;
    private String platform;
    private String ipaddress;

    public HistoryOrderRq(String data, String userid, String token, String platform, String ipaddress) {
        this.data = data;
        this.userid = userid;
        this.token = token;
        this.platform = platform;
        this.ipaddress = ipaddress;
    }

    /**
     * Paging and sort parameters; queryJson is a filter as JSON text and may be null.
     */
    public static class DataBean {
        private int page;
        private int rows;
        private String sidx;
        private String sord;
        private String queryJson;

        public DataBean(int page, int rows, String sidx, String sord, String queryJson) {
            this.page = page;
            this.rows = rows;
            this.sidx = sidx;
            this.sord = sord;
            this.queryJson = queryJson;
        }
    }
}
