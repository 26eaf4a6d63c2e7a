/*
 * Describes an overtime request: start and end dates as strings, an int level, the work text, the
 * applicant, a list of WorkIntervalsBean entries and a list of user strings. No constructor is
 * declared, so an instance starts with null strings and lists and a zero level, and the caller
 * fills it through the setters. Each WorkIntervalsBean marks one date with three booleans for
 * morning, afternoon and night, plus two id strings.
 */
package com.alrizo.guangxing.Network.apibean.RequestBean;

import java.util.List;

public class OverTimeParams {

    /**
     * StartDate : 2019-06-07
     * EndDate : 2019-06-07
     * ImportLevel : 5
     * WorkContent : 测试验证
     * Applicant : Admin
     * WorkIntervals : [{"AddWorkId":"","AddWorkDate":"2019-06-07","Morning":true,"Afternoon":false,"Night":false,"Id":""}]
     * Users : ["users"]
     */

    private String StartDate;
    private String EndDate;
    private int ImportLevel;
    private String WorkContent;
    private String Applicant;
    private List<WorkIntervalsBean> WorkIntervals;
    private List<String> Users;

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public int getImportLevel() {
        return ImportLevel;
    }

    public void setImportLevel(int importLevel) {
        ImportLevel = importLevel;
    }

    public String getWorkContent() {
        return WorkContent;
    }

    public void setWorkContent(String workContent) {
        WorkContent = workContent;
    }

    public String getApplicant() {
        return Applicant;
    }

    public void setApplicant(String applicant) {
        Applicant = applicant;
    }

    public List<WorkIntervalsBean> getWorkIntervals() {
        return WorkIntervals;
    }

    /**
     * Stores the caller's list without copying, so entries added to it later show up here, and
     * getWorkIntervals returns that same list.
     */
    public void setWorkIntervals(List<WorkIntervalsBean> workIntervals) {
        WorkIntervals = workIntervals;
    }

    public List<String> getUsers() {
        return Users;
    }

    /**
     * Users stays null until this runs; the sample shows it as a list of strings.
     */
    public void setUsers(List<String> users) {
        Users = users;
    }

    /**
     * The three booleans default to false, so an entry with none of them set marks no period.
     * Several can be true together, e.g. Morning and Night true with Afternoon false.
     */
    public static class WorkIntervalsBean {
        /**
         * AddWorkId :
         * AddWorkDate : 2019-06-07
         * Morning : true
         * Afternoon : false
         * Night : false
         * Id :
         */

        private String AddWorkId;
        /**
         * AddWorkId and Id stay null unless their setters are called.
         */
        private String AddWorkDate;
        private boolean Morning;
        private boolean Afternoon;
        private boolean Night;
        private String Id;

        public String getAddWorkId() {
            return AddWorkId;
        }

        public void setAddWorkId(String addWorkId) {
            AddWorkId = addWorkId;
        }

        public String getAddWorkDate() {
            return AddWorkDate;
        }

        public void setAddWorkDate(String addWorkDate) {
            AddWorkDate = addWorkDate;
        }

        public boolean isMorning() {
            return Morning;
        }

        public void setMorning(boolean morning) {
            Morning = morning;
        }

        public boolean isAfternoon() {
            return Afternoon;
        }

        public void setAfternoon(boolean afternoon) {
            Afternoon = afternoon;
        }

        public boolean isNight() {
            return Night;
        }

        public void setNight(boolean night) {
            Night = night;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }
    }
}
