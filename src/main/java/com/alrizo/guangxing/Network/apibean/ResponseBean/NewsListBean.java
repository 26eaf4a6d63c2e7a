package com.alrizo.guangxing.Network.apibean.ResponseBean;

import java.util.List;

/**
 * Reply of the latest news: rows as in the full list.
 */
public class NewsListBean {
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
