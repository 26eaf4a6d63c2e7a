package com.alrizo.guangxing.Network.apibean.RequestBean;

/**
 * One page of an approval list: page from 1, rows per page, "asc" or "desc" by creation, and for
 * the waiting list the status, "0" waiting for me or "2" decided by me.
 */
public class MyApplyParams {
    private int Page;
    private int Rows;
    private String Sord;
    private String Status;

    public MyApplyParams(int page, int rows, String sord) {
        Page = page;
        Rows = rows;
        Sord = sord;
    }

    public MyApplyParams(int page, int rows, String sord, String status) {
        this(page, rows, sord);
        Status = status;
    }
}
