/*
 * Holds the detail of one leave application: applicant, start and end, content, duration, leave
 * type, importance and the approval groups in AuditPeoples, with a top-level refuse reason and the
 * CurrentIsMe flag.
 */
package com.alrizo.guangxing.Network.apibean.ResponseBean;

import java.util.List;

/**
 * Detail of one leave application.
 */
public class LeaveDetailDto {
    private String ApplicantHeadImg;
    private String ApplicantName;
    private String StartTime;
    private String EndTime;
    private boolean CurrentIsMe;
    private String LeaveContent;
    /**
     * LeaveDuration is a double, so fractions such as 1.5 fit.
     */
    private double LeaveDuration;
    private int LeaveType;
    private int ImportLevel;
    private String CreateDate;
    /**
     * Each item is an AuditPeoplesBean, the same group type the trip detail uses, so code that
     * walks the approval groups works for both.
     */
    private List<AuditPeoplesBean> AuditPeoples;
    private String RefuseReason;

    public String getApplicantHeadImg() {
        return ApplicantHeadImg;
    }

    public String getApplicantName() {
        return ApplicantName;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public boolean isCurrentIsMe() {
        return CurrentIsMe;
    }

    public String getLeaveContent() {
        return LeaveContent;
    }

    public double getLeaveDuration() {
        return LeaveDuration;
    }

    public int getLeaveType() {
        return LeaveType;
    }

    public int getImportLevel() {
        return ImportLevel;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public List<AuditPeoplesBean> getAuditPeoples() {
        return AuditPeoples;
    }

    public String getRefuseReason() {
        return RefuseReason;
    }
}
