package com.alrizo.guangxing.Network.apibean.ResponseBean;

import java.util.List;

/**
 * Company history reply. data lists the entries.
 */
public class AboutBean {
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
