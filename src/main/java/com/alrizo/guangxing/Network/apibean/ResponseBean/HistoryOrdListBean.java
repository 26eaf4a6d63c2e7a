/*
 * Carries one page of order history: data wraps rows, and each row is one day with its date, week
 * name, and a status and order time for each of breakfast, lunch and dinner. Every field is a
 * String with a getter only.
 */
package com.alrizo.guangxing.Network.apibean.ResponseBean;

import com.alrizo.guangxing.Network.BaseModel;

import java.util.List;

/**
 * Order history reply. data holds one page of days.
 */
public class HistoryOrdListBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * One page of days.
     */
    public static class DataBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * One day of orders. orderDate, when set, has at least 11 characters.
         */
        public static class RowsBean {
            /**
             * A null orderDate is allowed, so slice it by position only after a null check.
             */
            private String orderDate;
            private String weekName;
            /**
             * The Statu fields pair by meal with the OrderTime fields below, such as
             * breakfastStatu with breakfastOrderTime; they are Strings, not codes, so compare them
             * with equals.
             */
            private String breakfastStatu;
            private String lunchStatu;
            private String dinnerStatu;
            private String breakfastOrderTime;
            private String lunchOrderTime;
            private String dinnerOrderTime;

            public String getOrderDate() {
                return orderDate;
            }

            public String getWeekName() {
                return weekName;
            }

            public String getBreakfastStatu() {
                return breakfastStatu;
            }

            public String getLunchStatu() {
                return lunchStatu;
            }

            public String getDinnerStatu() {
                return dinnerStatu;
            }

            public String getBreakfastOrderTime() {
                return breakfastOrderTime;
            }

            public String getLunchOrderTime() {
                return lunchOrderTime;
            }

            public String getDinnerOrderTime() {
                return dinnerOrderTime;
            }
        }
    }
}
