/*
 * Holds a clock-in patch request: an int level, two int codes, the clock-in time as a string, a
 * place and a reason. No constructor is declared, so the ints start at zero and the strings at
 * null until the setters run.
 */
package com.alrizo.guangxing.Network.apibean.RequestBean;

public class ReissueParams {

    /**
     * ImportLevel : 8
     * ClockPatchType : 0
     * ClockInTime : 2018-12-05 14:51:48
     * Place : string
     * ClockPathAction : 8
     * Reason : string
     */

    private int ImportLevel;
    private int ClockPatchType;
    /**
     * ClockInTime is a String rather than a Date, so its format is not checked here; the sample
     * shows a date and a time separated by a space.
     */
    private String ClockInTime;
    private String Place;
    private int ClockPathAction;
    private String Reason;

    public int getImportLevel() {
        return ImportLevel;
    }

    public void setImportLevel(int importLevel) {
        ImportLevel = importLevel;
    }

    public int getClockPatchType() {
        return ClockPatchType;
    }

    public void setClockPatchType(int clockPatchType) {
        ClockPatchType = clockPatchType;
    }

    public String getClockInTime() {
        return ClockInTime;
    }

    public void setClockInTime(String clockInTime) {
        ClockInTime = clockInTime;
    }

    public String getPlace() {
        return Place;
    }

    public void setPlace(String place) {
        Place = place;
    }

    public int getClockPathAction() {
        return ClockPathAction;
    }

    public void setClockPathAction(int clockPathAction) {
        ClockPathAction = clockPathAction;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }
}
