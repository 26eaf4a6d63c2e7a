/*
 * Plain data holder for one clock-patch record: the applicant, the clock-in date, time and place,
 * a reason, audit state and a list of audit people. Every getter returns its field unchanged and
 * every setter assigns directly, with no checks. The audit fields mirror those in
 * OverTimeDetailDto, including RefuseReason, CurrentIsMe, AuditStatus and the AuditPeoples list of
 * the same element type. The record-specific fields replace the date range and work intervals.
 */
package com.alrizo.guangxing.Network.apibean.ResponseBean;

import java.util.List;

/**
 * Field names keep their exact capitalisation, so accessors and anything that addresses these
 * properties by name must match it.
 */
public class ReissueDetailDto {

    /**
     * Stays null until setRefuseReason is called; nothing ties its presence to a particular
     * AuditStatus value.
     */
    private String RefuseReason;

    public String getRefuseReason() {
        return RefuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        RefuseReason = refuseReason;
    }

    private String ApplicantHeadImg;
    private String ApplicantName;
    private boolean CurrentIsMe;
    private int ImportLevel;
    /**
     * ClockPatchType and ClockPathAction are separate ints, each reading 0 until set. The class
     * maps neither to a named value.
     */
    private int ClockPatchType;
    /**
     * ClockInTime and ClockInDate are stored as two separate strings. Nothing here combines,
     * parses or checks them against each other.
     */
    private String ClockInTime;
    private String ClockInDate;
    private String Place;
    private int ClockPathAction;
    private String Reason;
    private String Applicant;
    /**
     * TargetId is a separate string from Id and from Applicant, with no link checked between them.
     */
    private String TargetId;
    private int AuditStatus;
    private String Id;
    private String CreateDate;
    private String CreateUserId;
    private String CreateUserName;
    private String ModifyDate;
    private String ModifyUserId;
    private String ModifyUserName;
    /**
     * Uses the same AuditPeoplesBean element type as OverTimeDetailDto, so code handling audit
     * people can work on either record's list.
     */
    private List<AuditPeoplesBean> AuditPeoples;

    public String getApplicantHeadImg() {
        return ApplicantHeadImg;
    }

    public void setApplicantHeadImg(String applicantHeadImg) {
        ApplicantHeadImg = applicantHeadImg;
    }

    public String getApplicantName() {
        return ApplicantName;
    }

    public void setApplicantName(String applicantName) {
        ApplicantName = applicantName;
    }

    public boolean isCurrentIsMe() {
        return CurrentIsMe;
    }

    public void setCurrentIsMe(boolean currentIsMe) {
        CurrentIsMe = currentIsMe;
    }

    public int getImportLevel() {
        return ImportLevel;
    }

    /**
     * The parameter is lowercase, so the assignment reaches the field without this.
     */
    public void setImportLevel(int importLevel) {
        ImportLevel = importLevel;
    }

    public int getClockPatchType() {
        return ClockPatchType;
    }

    /**
     * The parameter has the field's exact name, so this. is needed; without it the field would
     * keep 0.
     */
    public void setClockPatchType(int ClockPatchType) {
        this.ClockPatchType = ClockPatchType;
    }

    public String getClockInTime() {
        return ClockInTime;
    }

    public void setClockInTime(String ClockInTime) {
        this.ClockInTime = ClockInTime;
    }

    public String getClockInDate() {
        return ClockInDate;
    }

    public void setClockInDate(String ClockInDate) {
        this.ClockInDate = ClockInDate;
    }

    public String getPlace() {
        return Place;
    }

    public void setPlace(String Place) {
        this.Place = Place;
    }

    public int getClockPathAction() {
        return ClockPathAction;
    }

    public void setClockPathAction(int ClockPathAction) {
        this.ClockPathAction = ClockPathAction;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    public String getApplicant() {
        return Applicant;
    }

    public void setApplicant(String Applicant) {
        this.Applicant = Applicant;
    }

    public String getTargetId() {
        return TargetId;
    }

    public void setTargetId(String TargetId) {
        this.TargetId = TargetId;
    }

    public int getAuditStatus() {
        return AuditStatus;
    }

    public void setAuditStatus(int AuditStatus) {
        this.AuditStatus = AuditStatus;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public String getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(String CreateUserId) {
        this.CreateUserId = CreateUserId;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String CreateUserName) {
        this.CreateUserName = CreateUserName;
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(String ModifyDate) {
        this.ModifyDate = ModifyDate;
    }

    public String getModifyUserId() {
        return ModifyUserId;
    }

    public void setModifyUserId(String ModifyUserId) {
        this.ModifyUserId = ModifyUserId;
    }

    public String getModifyUserName() {
        return ModifyUserName;
    }

    public void setModifyUserName(String ModifyUserName) {
        this.ModifyUserName = ModifyUserName;
    }

    /**
     * Returns the stored list reference itself, so the caller's changes to it are visible through
     * this object.
     */
    public List<AuditPeoplesBean> getAuditPeoples() {
        return AuditPeoples;
    }

    public void setAuditPeoples(List<AuditPeoplesBean> AuditPeoples) {
        this.AuditPeoples = AuditPeoples;
    }
}
