/*
 * A mutable holder of one location fix, filled field by field through setters. It keeps the
 * coordinates as doubles, the accuracy as a float and the place names and codes as strings; only
 * the address is read back.
 */
package com.alrizo.guangxing.utils;

/**
 * 定位结果: what LocationUtils keeps of a fix.
 */
public class Location {
    /**
     * A field keeps its default until its setter runs: 0 for the coordinates and accuracy, and
     * null for the strings, so an unset fix reads as 0,0.
     */
    private double longitude;
    private double latitude;
    private String country;
    private String poiName;
    private float accuracy;
    private String address;
    private String aoiName;
    private String areaCode;
    private String province;
    private String city;
    private String street;
    private String district;
    private String cityCode;

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    /**
     * Null when setAddress was never called.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAoiName(String aoiName) {
        this.aoiName = aoiName;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    /**
     * The only writer of district; callers must use the name setnDistrict.
     */
    public void setnDistrict(String district) {
        this.district = district;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
