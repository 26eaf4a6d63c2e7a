package com.alrizo.guangxing.Network.apibean.ResponseBean;

import java.util.List;

/**
 * System notice reply. Only the size of data is read.
 */
public class SystemNoticeBean {
    private int code;
    private String info;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One notice; no field of it is read.
     */
    public static class DataBean {
    }
}
