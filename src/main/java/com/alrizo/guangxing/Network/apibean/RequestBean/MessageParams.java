package com.alrizo.guangxing.Network.apibean.RequestBean;

/**
 * Paging of the message list: page from 1, rows a page, sort field and order.
 */
public class MessageParams {
    private int page;
    private int rows;
    private String sidx;
    private String sord;

    public void setPage(int page) {
        this.page = page;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setSidx(String sidx) {
        this.sidx = sidx;
    }

    public void setSord(String sord) {
        this.sord = sord;
    }
}
