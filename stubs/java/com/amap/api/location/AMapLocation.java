// Stand-in for the AMap location SDK: a fix (the phone's location, its address in the extras under "address") or an error.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    /** No location could be had (the SDK's code for a failed fix). */
    public static final int ERROR_CODE_FAILURE_LOCATION = 13;
    /** The app may not read the location. */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;

    private int errorCode;
    private String errorInfo = "success";
    private String address;

    /** A fix from the phone's location; with the address when asked for. */
    AMapLocation(Location location, boolean needAddress) {
        super(location);
        address = needAddress && location.getExtras() != null ? location.getExtras().getString("address", "") : "";
    }

    /** A failure. */
    AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getAddress() {
        return address;
    }

    // The phone holds no more than the address: the parts of it are not known here.
    public String getCountry() {
        return "";
    }

    public String getProvince() {
        return "";
    }

    public String getCity() {
        return "";
    }

    public String getCityCode() {
        return "";
    }

    public String getDistrict() {
        return "";
    }

    public String getAdCode() {
        return "";
    }

    public String getStreet() {
        return "";
    }

    public String getPoiName() {
        return "";
    }

    public String getAoiName() {
        return "";
    }
}
