package com.alrizo.guangxing.Network.apibean.ResponseBean;

import com.alrizo.guangxing.Network.BaseModel;

import java.util.List;

/**
 * News or notice list reply. data holds one page of rows.
 */
public class AllNoticeBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * One page of articles.
     */
    public static class DataBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * One article. newsContent is HTML and must not be null; createDate, when set, has at least
         * 10 characters.
         */
        public static class RowsBean {
            private String fullHead;
            private String newsContent;
            private String createDate;
            private String themePic;

            public String getFullHead() {
                return fullHead;
            }

            public String getNewsContent() {
                return newsContent;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getThemePic() {
                return themePic;
            }
        }
    }
}
