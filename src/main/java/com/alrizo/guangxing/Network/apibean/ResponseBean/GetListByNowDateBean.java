package com.alrizo.guangxing.Network.apibean.ResponseBean;

import com.alrizo.guangxing.Network.BaseModel;

import java.util.List;

/**
 * Reply of the user's meal of a day. Only the first row is shown.
 */
public class GetListByNowDateBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The meals of the day.
     */
    public static class DataBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * cuteGory is 0 breakfast, 1 lunch, 2 dinner. isEating is "已取消", "已用餐" or another
         * value while the order is still valid.
         */
        public static class RowsBean {
            private int cuteGory;
            private String orderId;
            private String eatTime;
            private String isEating;

            public int getCuteGory() {
                return cuteGory;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getEatTime() {
                return eatTime;
            }

            public String getIsEating() {
                return isEating;
            }
        }
    }
}
