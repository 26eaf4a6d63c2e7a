/*
 * Holds a business trip request: start and end times as strings, two int codes, the work text, the
 * applicant and a list of participants. No constructor is declared, so an instance starts with
 * null strings, a null list and zero ints, and the setters fill it field by field.
 */
package com.alrizo.guangxing.Network.apibean.RequestBean;

import java.util.List;

public class BusinessTripParams {

    /**
     * StartTime : 2019-01-16 14:38:37
     * EndTime : 2019-01-16 14:38:37
     * ImportLevel : 0
     * GoOutType : 0
     * WorkContent : string
     * Applicant : string
     * Partakers : []
     */

    private String StartTime;
    /**
     * The times are plain Strings, not Date, so no format is checked here; the sample shows a date
     * followed by a time of day.
     */
    private String EndTime;
    private int ImportLevel;
    private int GoOutType;
    private String WorkContent;
    private String Applicant;
    private List<String> Partakers;

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public int getImportLevel() {
        return ImportLevel;
    }

    public void setImportLevel(int importLevel) {
        ImportLevel = importLevel;
    }

    public int getGoOutType() {
        return GoOutType;
    }

    public void setGoOutType(int goOutType) {
        GoOutType = goOutType;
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

    public List<String> getPartakers() {
        return Partakers;
    }

    /**
     * Stores the caller's list itself, so later changes to that list appear in this object, and
     * getPartakers hands back that same list.
     */
    public void setPartakers(List<String> partakers) {
        Partakers = partakers;
    }

}
