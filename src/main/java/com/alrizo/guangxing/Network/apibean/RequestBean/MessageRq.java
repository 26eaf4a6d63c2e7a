package com.alrizo.guangxing.Network.apibean.RequestBean;

/**
 * Envelope for the read and unread messages. data holds the DataBean as JSON text.
 */
public class MessageRq {
    private String data;
    private String userid;
    private String token;
    private String platform;
    private String ipaddress;

    public MessageRq(String data, String userid, String token, String platform, String ipaddress) {
        this.data = data;
        this.userid = userid;
        this.token = token;
        this.platform = platform;
        this.ipaddress = ipaddress;
    }

    /**
     * queryJson holds the MessageChild as JSON text.
     */
    public static class DataBean {
        private String userId;
        private PaginationBean pagination;
        private String queryJson;

        public DataBean(String userId, PaginationBean pagination, String queryJson) {
            this.userId = userId;
            this.pagination = pagination;
            this.queryJson = queryJson;
        }

        /**
         * Page number, rows per page, sort column and sort order.
         */
        public static class PaginationBean {
            private int page;
            private int rows;
            private String sidx;
            private String sord;

            public PaginationBean(int page, int rows, String sidx, String sord) {
                this.page = page;
                this.rows = rows;
                this.sidx = sidx;
                this.sord = sord;
            }
        }
    }

    /**
     * Callers send readStatus "0".
     */
    public static class MessageChild {
        private String userId;
        private String readStatus;

        public MessageChild(String userId, String readStatus) {
            this.userId = userId;
            this.readStatus = readStatus;
        }
    }
}
