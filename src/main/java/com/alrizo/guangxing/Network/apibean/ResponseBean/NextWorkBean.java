package com.alrizo.guangxing.Network.apibean.ResponseBean;

/**
 * Next working day reply.
 */
public class NextWorkBean {
    private int code;
    private String info;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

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
