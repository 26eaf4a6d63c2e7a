/*
 * Holds three read-only durations from a server reply; with no setter or constructor here, each
 * stays 0.0 unless set from outside the shown methods.
 */
package com.alrizo.guangxing.Network.apibean.ResponseBean;

/**
 * Remaining hours of annual leave, day-time and night overtime.
 */
public class VacationDurationDto {
    private double AnnualDuration;
    private double DayTimeDuration;
    private double NightDuration;

    public double getAnnualDuration() {
        return AnnualDuration;
    }

    public double getDayTimeDuration() {
        return DayTimeDuration;
    }

    public double getNightDuration() {
        return NightDuration;
    }
}
