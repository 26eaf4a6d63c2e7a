package com.alrizo.guangxing.Network.apibean.RequestBean;

import java.util.Date;

/**
 * Sign-in data with a Date time, a location, a remark and the isUp flag. The one constructor sets
 * all four.
 */
public class LongSignInParams {
    public LongSignInParams(Date signinTime, String location, String remark, boolean isUp) {
        this.signinTime = signinTime;
        Location = location;
        Remark = remark;
        this.isUp = isUp;
    }

    /**
     * signinTime : 2018-12-03 14:48:09
     * IsUpClock : true
     * Location : string
     * Remark : string
     */

    private Date signinTime;
    private boolean isUp;
    private String Location;
    private String Remark;

    /**
     * The accessors are isUp and setUp, following the boolean field name rather than the IsUpClock
     * key in the sample.
     */
    public boolean isUp() {
        return isUp;
    }

    public void setUp(boolean up) {
        isUp = up;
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
