/*
 * Holds one leave request: start and end as Date, two int codes, a text body and a double
 * duration. The constructor fills all six at once, the setters replace single values afterwards,
 * and toString renders the whole set on one line.
 */
package com.alrizo.guangxing.Network.apibean.RequestBean;

import java.util.Date;

public class AddLeaveParams {
    /**
     * Arguments are stored as given with no checks, so null dates or text and zero or negative
     * durations pass through unchanged. importLevel and leaveType are adjacent ints, so swapping
     * them still compiles.
     */
    public AddLeaveParams(Date startTime, Date endTime, int importLevel, int leaveType, String leaveContent, double leaveDuration) {
        StartTime = startTime;
        EndTime = endTime;
        ImportLevel = importLevel;
        LeaveType = leaveType;
        LeaveContent = leaveContent;
        LeaveDuration = leaveDuration;
    }

    private Date StartTime;
    private Date EndTime;
    private int ImportLevel;
    private int LeaveType;
    private String LeaveContent;
    /**
     * A double keeps fractional amounts, e.g. 1.5 stays 1.5 rather than being cut to 1.
     */
    private double LeaveDuration;

    /**
     * The two dates print through Date.toString inside single quotes, and a null date prints as
     * 'null'. Numbers print bare, e.g. a duration of 0.5 appears as LeaveDuration=0.5.
     */
    @Override
    public String toString() {
        return "AddLeaveParams{" +
                "StartTime='" + StartTime + '\'' +
                ", EndTime='" + EndTime + '\'' +
                ", ImportLevel=" + ImportLevel +
                ", LeaveType=" + LeaveType +
                ", LeaveContent='" + LeaveContent + '\'' +
                ", LeaveDuration=" + LeaveDuration +
                '}';
    }

    public Date getStartTime() {
        return StartTime;
    }

    public void setStartTime(Date startTime) {
        StartTime = startTime;
    }

    public Date getEndTime() {
        return EndTime;
    }

    public void setEndTime(Date endTime) {
        EndTime = endTime;
    }

    public int getImportLevel() {
        return ImportLevel;
    }

    public void setImportLevel(int importLevel) {
        ImportLevel = importLevel;
    }

    public int getLeaveType() {
        return LeaveType;
    }

    public void setLeaveType(int leaveType) {
        LeaveType = leaveType;
    }

    public String getLeaveContent() {
        return LeaveContent;
    }

    public void setLeaveContent(String leaveContent) {
        LeaveContent = leaveContent;
    }

    public double getLeaveDuration() {
        return LeaveDuration;
    }

    public void setLeaveDuration(double leaveDuration) {
        LeaveDuration = leaveDuration;
    }
}
