/*
 * Plain data holder for one overtime record: the applicant, a date range, audit state, and three
 * lists for partakers, audit people and work intervals. Every getter returns its field as stored
 * and every setter assigns its argument directly, with no validation, copying or defaulting. Null
 * strings and null lists pass through unchanged. An instance built with the implicit no-argument
 * constructor starts with null references, 0 for the ints and false for CurrentIsMe, and is filled
 * one setter at a time. The two nested static classes hold the element data for the Partakers and
 * WorkIntervals lists.
 */
package com.alrizo.guangxing.Network.apibean.ResponseBean;

import java.util.List;

/**
 * Keeps each field name exactly as written, so code that reads or writes these properties by name
 * must use the same spelling and case.
 */
public class OverTimeDetailDto {
    /**
     * RefuseReason is declared ahead of the other fields but is an ordinary field. It stays null
     * until setRefuseReason is called.
     */
    private String RefuseReason;

    public String getRefuseReason() {
        return RefuseReason;
    }

    /**
     * The parameter starts with a lowercase letter, so the bare assignment reaches the field
     * without needing this.
     */
    public void setRefuseReason(String refuseReason) {
        RefuseReason = refuseReason;
    }

    private String ApplicantHeadImg;
    private String ApplicantName;
    /**
     * Defaults to false when never set. The boolean getter is named isCurrentIsMe, following the
     * is-prefix convention for booleans.
     */
    private boolean CurrentIsMe;
    /**
     * StartDate and EndDate are kept as raw strings: nothing here parses them or checks that the
     * start comes before the end.
     */
    private String StartDate;
    private String EndDate;
    /**
     * ImportLevel and AuditStatus are plain ints with no range check. Both read 0 until a setter
     * assigns another value.
     */
    private int ImportLevel;
    private String WorkContent;
    private String Applicant;
    private int AuditStatus;
    private String Id;
    private String CreateDate;
    private String CreateUserId;
    private String CreateUserName;
    private String ModifyDate;
    private String ModifyUserId;
    private String ModifyUserName;
    /**
     * The three lists may be null or empty independently of each other. An empty Partakers list
     * and a null one are stored as given, not treated alike.
     */
    private List<PartakersBean> Partakers;
    private List<AuditPeoplesBean> AuditPeoples;
    private List<WorkIntervalsBean> WorkIntervals;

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

    public String getStartDate() {
        return StartDate;
    }

    /**
     * The parameter has the same name as the field, so this. is required; without it the parameter
     * would be assigned to itself and the field would stay null.
     */
    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public int getImportLevel() {
        return ImportLevel;
    }

    public void setImportLevel(int ImportLevel) {
        this.ImportLevel = ImportLevel;
    }

    public String getWorkContent() {
        return WorkContent;
    }

    public void setWorkContent(String WorkContent) {
        this.WorkContent = WorkContent;
    }

    public String getApplicant() {
        return Applicant;
    }

    public void setApplicant(String Applicant) {
        this.Applicant = Applicant;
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
     * Returns the stored list reference itself, so adding or removing elements through the
     * returned list changes this object's contents too.
     */
    public List<PartakersBean> getPartakers() {
        return Partakers;
    }

    public void setPartakers(List<PartakersBean> Partakers) {
        this.Partakers = Partakers;
    }

    public List<AuditPeoplesBean> getAuditPeoples() {
        return AuditPeoples;
    }

    public void setAuditPeoples(List<AuditPeoplesBean> AuditPeoples) {
        this.AuditPeoples = AuditPeoples;
    }

    public List<WorkIntervalsBean> getWorkIntervals() {
        return WorkIntervals;
    }

    public void setWorkIntervals(List<WorkIntervalsBean> WorkIntervals) {
        this.WorkIntervals = WorkIntervals;
    }

    /**
     * One partaker entry with three independent strings. Any of them may be null, and nothing
     * checks that the user id is unique within the list.
     */
    public static class PartakersBean {
        private String UserId;
        private String UserName;
        private String HeadImg;

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public void setHeadImg(String HeadImg) {
            this.HeadImg = HeadImg;
        }
    }

    /**
     * One dated work interval with three independent part-of-day flags. Any combination is
     * representable; for example Morning true, Afternoon false and Night true marks two separate
     * parts of the same date.
     */
    public static class WorkIntervalsBean {
        /**
         * AddWorkId is a separate string from the enclosing object's Id. Nothing in this class
         * checks that the two match.
         */
        private String AddWorkId;
        private String AddWorkDate;
        private boolean Morning;
        private boolean Afternoon;
        private boolean Night;
        /**
         * Id of this interval entry, distinct from AddWorkId and from the outer record's Id.
         */
        private String Id;

        public String getAddWorkId() {
            return AddWorkId;
        }

        public void setAddWorkId(String AddWorkId) {
            this.AddWorkId = AddWorkId;
        }

        public String getAddWorkDate() {
            return AddWorkDate;
        }

        public void setAddWorkDate(String AddWorkDate) {
            this.AddWorkDate = AddWorkDate;
        }

        public boolean isMorning() {
            return Morning;
        }

        public void setMorning(boolean Morning) {
            this.Morning = Morning;
        }

        public boolean isAfternoon() {
            return Afternoon;
        }

        public void setAfternoon(boolean Afternoon) {
            this.Afternoon = Afternoon;
        }

        public boolean isNight() {
            return Night;
        }

        public void setNight(boolean Night) {
            this.Night = Night;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }
    }
}
