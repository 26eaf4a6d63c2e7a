package com.alrizo.guangxing.Network.apibean.ResponseBean;

import com.alrizo.guangxing.Network.BaseModel;

import java.util.List;

/**
 * Reply of the user's orders of the next working day.
 */
public class OrderListBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The orders.
     */
    public static class DataBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * cuteGory is 0 breakfast, 1 lunch, 2 dinner. isCancel 0 means booked.
         */
        public static class RowsBean {
            private int cuteGory;
            private String orderId;
            private int isCancel;

            public int getCuteGory() {
                return cuteGory;
            }

            public String getOrderId() {
                return orderId;
            }

            public int getIsCancel() {
                return isCancel;
            }
        }
    }
}
