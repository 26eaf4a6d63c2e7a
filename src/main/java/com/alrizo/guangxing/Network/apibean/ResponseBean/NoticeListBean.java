package com.alrizo.guangxing.Network.apibean.ResponseBean;

import java.util.List;

/**
 * Reply of the latest notices: rows as in the full list.
 */
public class NoticeListBean {
    private int code;
    private String info;
    private List<AllNoticeBean.DataBean.RowsBean> data;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public List<AllNoticeBean.DataBean.RowsBean> getData() {
        return data;
    }
}
