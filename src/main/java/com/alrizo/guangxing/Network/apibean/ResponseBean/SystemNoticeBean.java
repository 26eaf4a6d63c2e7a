package com.alrizo.guangxing.Network.apibean.ResponseBean;

import com.alrizo.guangxing.Network.BaseModel;

import java.util.List;

/**
 * System notice reply. Only the size of data is read.
 */
public class SystemNoticeBean extends BaseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One notice; no field of it is read.
     */
    public static class DataBean {
    }
}
