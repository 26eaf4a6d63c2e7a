package com.alrizo.guangxing.Network.apibean.ResponseBean;

import com.alrizo.guangxing.Network.BaseModel;

import java.util.List;

/**
 * Reply of the latest news: rows as in the full list.
 */
public class NewsListBean extends BaseModel {
    private List<AllNoticeBean.DataBean.RowsBean> data;

    public List<AllNoticeBean.DataBean.RowsBean> getData() {
        return data;
    }
}
