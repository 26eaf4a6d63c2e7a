package com.alrizo.guangxing.Network.apibean.ResponseBean;

import com.alrizo.guangxing.Network.BaseModel;

import java.util.List;

/**
 * Company history reply. data lists the entries.
 */
public class AboutBean extends BaseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One history entry. cokurse is HTML text and must not be null.
     */
    public static class DataBean {
        private String imagePath;
        private String cokurse;
        private String historyDay;

        public String getImagePath() {
            return imagePath;
        }

        public String getCokurse() {
            return cokurse;
        }

        public String getHistoryDay() {
            return historyDay;
        }
    }
}
