/*
 * Carries today's clock-in states: data wraps a single rows object with six int slots, an on and
 * an off state for each of morning, afternoon and overtime. A screen reads one getter per slot to
 * learn whether that slot is done.
 */
package com.alrizo.guangxing.Network.apibean.ResponseBean;

import com.alrizo.guangxing.Network.BaseModel;

/**
 * Reply of today's clock-in states.
 */
public class KaoqinListBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * rows is a single object, not a list.
     */
    public static class DataBean {
        /**
         * rows is typed RowsBean, not List, so code written for the paged rows of other replies
         * cannot loop over it.
         */
        private RowsBean rows;

        public RowsBean getRows() {
            return rows;
        }

        /**
         * One state per slot; non-zero means already clocked.
         */
        public static class RowsBean {
            /**
             * A slot never assigned is 0 and so reads as not clocked.
             */
            private int onMorningWorkStatus;
            private int offMorningWorkStatus;
            private int onAfternoonWorkStatus;
            private int offAfternoonWorkStatus;
            private int onOvertimeWorkStatus;
            private int offOvertimeWorkStatus;

            public int getOnMorningWorkStatus() {
                return onMorningWorkStatus;
            }

            public int getOffMorningWorkStatus() {
                return offMorningWorkStatus;
            }

            public int getOnAfternoonWorkStatus() {
                return onAfternoonWorkStatus;
            }

            public int getOffAfternoonWorkStatus() {
                return offAfternoonWorkStatus;
            }

            public int getOnOvertimeWorkStatus() {
                return onOvertimeWorkStatus;
            }

            public int getOffOvertimeWorkStatus() {
                return offOvertimeWorkStatus;
            }
        }
    }
}
