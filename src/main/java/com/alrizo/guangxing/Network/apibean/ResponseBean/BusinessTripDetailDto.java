/*
 * Holds the detail of one go-out application: the applicant, start and end, content and type, the
 * people going out in Partakers, and the approval chain in AuditPeoples as AuditPeoplesBean
 * groups. CurrentIsMe is a flag about the viewing user, and RefuseReason is a top-level text
 * beside the per-group one in AuditPeoplesBean.
 */
package com.alrizo.guangxing.Network.apibean.ResponseBean;

import java.util.List;

/**
 * Detail of one application to go out.
 */
public class BusinessTripDetailDto {
    private String ApplicantHeadImg;
    private String ApplicantName;
    private String CreateDate;
    private int ImportLevel;
    private String StartTime;
    private String EndTime;
    private String WorkContent;
    private int GoOutType;
    private boolean CurrentIsMe;
    /**
     * PartakersBean has the same three fields as AuditPeoplesBean.UsersBean and MemberDto but is
     * its own type, so a list of one cannot be passed where another is wanted without copying.
     */
    private List<PartakersBean> Partakers;
    private List<AuditPeoplesBean> AuditPeoples;
    private String RefuseReason;

    public String getApplicantHeadImg() {
        return ApplicantHeadImg;
    }

    public String getApplicantName() {
        return ApplicantName;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public int getImportLevel() {
        return ImportLevel;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getWorkContent() {
        return WorkContent;
    }

    public int getGoOutType() {
        return GoOutType;
    }

    public boolean isCurrentIsMe() {
        return CurrentIsMe;
    }

    public List<PartakersBean> getPartakers() {
        return Partakers;
    }

    public List<AuditPeoplesBean> getAuditPeoples() {
        return AuditPeoples;
    }

    public String getRefuseReason() {
        return RefuseReason;
    }

    /**
     * One person going out.
     */
    public static class PartakersBean {
        private String UserId;
        private String UserName;
        private String HeadImg;

        public String getUserId() {
            return UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public String getHeadImg() {
            return HeadImg;
        }
    }
}
