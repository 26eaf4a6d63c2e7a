/*
 * Holds one day of attendance as three shifts (morning, afternoon, night), each with a start and
 * an end time paired with a status code, with SignCount beside them. There are getters only and no
 * setters, so the object is read as it was filled.
 */
package com.alrizo.guangxing.Network.apibean.ResponseBean;

/**
 * Attendance of one day. Each status is 0 normal, 1 late or early, 2 not clocked, 3 leave.
 */
public class AttendanceRecordDto {
    private String AttendanceDate;
    private int SignCount;
    /**
     * Each time String pairs with the int status after it, such as AMStart with AMStartStatus; an
     * int field never assigned is 0, which reads as normal.
     */
    private String AMStart;
    private int AMStartStatus;
    private String AMEnd;
    private int AMEndStatus;
    private String PMStart;
    private int PMStartStatus;
    private String PMEnd;
    private int PMEndStatus;
    private String NightStart;
    private int NightStartStatus;
    private String NightEnd;
    private int NightEndStatus;

    public String getAttendanceDate() {
        return AttendanceDate;
    }

    public int getSignCount() {
        return SignCount;
    }

    public String getAMStart() {
        return AMStart;
    }

    public int getAMStartStatus() {
        return AMStartStatus;
    }

    public String getAMEnd() {
        return AMEnd;
    }

    public int getAMEndStatus() {
        return AMEndStatus;
    }

    public String getPMStart() {
        return PMStart;
    }

    public int getPMStartStatus() {
        return PMStartStatus;
    }

    public String getPMEnd() {
        return PMEnd;
    }

    public int getPMEndStatus() {
        return PMEndStatus;
    }

    public String getNightStart() {
        return NightStart;
    }

    public int getNightStartStatus() {
        return NightStartStatus;
    }

    public String getNightEnd() {
        return NightEnd;
    }

    public int getNightEndStatus() {
        return NightEndStatus;
    }
}
