/*
 * Carries the canteen list reply: the shared fields come from BaseModel, and data wraps a rows
 * list of canteens, each with a display name and an id.
 */
package com.alrizo.guangxing.Network.apibean.ResponseBean;

import com.alrizo.guangxing.Network.BaseModel;

import java.util.List;

/**
 * Canteen list reply.
 */
public class AllRestaurantBean extends BaseModel {
    private DataBean data;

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
            /**
             * restaurantId is a String, so compare it with equals rather than ==.
             */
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
