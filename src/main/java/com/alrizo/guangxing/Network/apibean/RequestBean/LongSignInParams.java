package com.alrizo.guangxing.Network.apibean.RequestBean;

import java.util.Date;

/**
 * Sign-in data with a Date time, a location, a remark and the IsUpClock flag. The one constructor
 * sets all four.
 */
public class LongSignInParams {
    public LongSignInParams(Date signinTime, String location, String remark, boolean isUp) {
        this.signinTime = signinTime;
        Location = location;
        Remark = remark;
        IsUpClock = isUp;
    }

    /**
     * signinTime : 2018-12-03 14:48:09
     * IsUpClock : true
     * Location : string
     * Remark : string
     */

    private Date signinTime;
    private boolean IsUpClock;
    private String Location;
    private String Remark;

    /**
     * The accessors keep the names isUp and setUp; the field carries the sample's IsUpClock key.
     */
    public boolean isUp() {
        return IsUpClock;
    }

    public void setUp(boolean up) {
        IsUpClock = up;
    }

    public Date getSigninTime() {
        return signinTime;
    }

    public void setSigninTime(Date signinTime) {
        this.signinTime = signinTime;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
