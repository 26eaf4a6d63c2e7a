package com.alrizo.guangxing.Network.apibean.RequestBean;

// 参数
public class ShortSignInParams {

    /**
     * Four constructors cover the location with or without a remark and the IsUpClock flag. When
     * isUp is not passed it stays false, and Remark stays null when not passed.
     */
    public ShortSignInParams(String location) {
        Location = location;
    }
    public ShortSignInParams(String location, String remark) {
        Location = location;
        Remark = remark;
    }

    public ShortSignInParams(String location, boolean isUp, String remark) {
        Location = location;
        IsUpClock = isUp;
        Remark = remark;
    }

    public ShortSignInParams(String location, boolean isUp) {
        Location = location;
        IsUpClock = isUp;
    }

    /**
     * IsUpClock : true
     * Location : string
     * Remark : string
     */

    private String Location;
    private String Remark;
    private boolean IsUpClock;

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
