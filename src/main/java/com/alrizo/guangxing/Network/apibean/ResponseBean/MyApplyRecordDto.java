/*
 * Holds one page of approval records: each row has an id, a type as code and name, a status code,
 * the applicant's name and icon, an importance and a creation date. An empty rows marks the end of
 * paging.
 */
package com.alrizo.guangxing.Network.apibean.ResponseBean;

import java.util.List;

/**
 * One page of approval records. rows is empty past the last page.
 */
public class MyApplyRecordDto {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * AuditType is 0 trip, 1 leave, 2 clock patch, 3 overtime. AuditStatusEnum is 0 waiting, 1 refused,
     * 2 passed, 3 withdrawn.
     */
    public static class RowsBean {
        /**
         * Id is a String, so compare it with equals.
         */
        private String Id;
        /**
         * AuditTypeName sits beside the AuditType code as a String; the class does not check that
         * the two agree.
         */
        private int AuditType;
        private String AuditTypeName;
        private int AuditStatusEnum;
        private String ApplicantName;
        private String ApplicantHeadIcon;
        private int ImportLevel;
        private String CreateDate;

        public String getId() {
            return Id;
        }

        public int getAuditType() {
            return AuditType;
        }

        public String getAuditTypeName() {
            return AuditTypeName;
        }

        public int getAuditStatusEnum() {
            return AuditStatusEnum;
        }

        public String getApplicantName() {
            return ApplicantName;
        }

        public String getApplicantHeadIcon() {
            return ApplicantHeadIcon;
        }

        public int getImportLevel() {
            return ImportLevel;
        }

        public String getCreateDate() {
            return CreateDate;
        }
    }
}
