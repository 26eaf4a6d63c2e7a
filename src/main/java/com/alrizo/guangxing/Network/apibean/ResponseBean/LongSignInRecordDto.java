package com.alrizo.guangxing.Network.apibean.ResponseBean;

import java.util.List;

/**
 * Long business trip sign-ins of a day, wrapped in data.
 */
public class LongSignInRecordDto {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * WorkTime is the hours worked so far; SignInRecords are in time order.
     */
    public static class DataBean {
        private double WorkTime;
        private List<SignInRecordsBean> SignInRecords;

        public double getWorkTime() {
            return WorkTime;
        }

        public List<SignInRecordsBean> getSignInRecords() {
            return SignInRecords;
        }

        /**
         * SignInClockInType is 0 for clocking in and 1 for clocking out.
         */
        public static class SignInRecordsBean {
            private int SignInClockInType;
            private String SignInTime;
            private String Location;
            private String Remarks;

            public int getSignInClockInType() {
                return SignInClockInType;
            }

            public String getSignInTime() {
                return SignInTime;
            }

            public String getLocation() {
                return Location;
            }

            public String getRemarks() {
                return Remarks;
            }
        }
    }
}
