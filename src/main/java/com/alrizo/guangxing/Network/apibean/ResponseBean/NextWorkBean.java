package com.alrizo.guangxing.Network.apibean.ResponseBean;

import com.alrizo.guangxing.Network.BaseModel;

/**
 * Next working day reply.
 */
public class NextWorkBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * day starts with yyyy-MM-dd; dayofweek runs from 1 (Monday) to 7 (Sunday).
     */
    public static class DataBean {
        private String day;
        private int dayofweek;

        public String getDay() {
            return day;
        }

        public int getDayofweek() {
            return dayofweek;
        }
    }
}
