package com.alrizo.guangxing.Network.apibean.RequestBean;

/**
 * Envelope for system notices. data holds the DataBean as JSON text.
 */
public class SystemNoticeRq {
    private String data;
    private String userid;
    private String token;
    private String platform;
    private String ipaddress;

    public SystemNoticeRq(String data, String userid, String token, String platform, String ipaddress) {
        this.data = data;
        this.userid = userid;
        this.token = token;
        this.platform = platform;
        this.ipaddress = ipaddress;
    }

    /**
     * queryJson holds the Noticechild as JSON text.
     */
    public static class DataBean {
        private PaginationBean pagination;
        private String queryJson;

        public DataBean(PaginationBean pagination, String queryJson) {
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
     * The user whose notices are read.
     */
    public static class Noticechild {
        private String userId;

        public Noticechild(String userId) {
            this.userId = userId;
        }
    }
}
