package com.alrizo.guangxing.Network.apibean.ResponseBean;

import java.util.List;

/**
 * Canteen list reply.
 */
public class AllRestaurantBean {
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
     * The canteens.
     */
    public static class DataBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * One canteen.
         */
        public static class RowsBean {
            private String name;
            private String restaurantId;

            public String getName() {
                return name;
            }

            public String getRestaurantId() {
                return restaurantId;
            }
        }
    }
}
