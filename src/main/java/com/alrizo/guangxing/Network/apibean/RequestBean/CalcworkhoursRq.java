/*
 * Declares the five request fields only; with no constructor or setters, this code never assigns
 * them.
 */
package com.alrizo.guangxing.Network.apibean.RequestBean;

/**
 * Envelope for the work-hours calculation.
 */
public class CalcworkhoursRq {
    private String data;
    private String userid;
    private String token;
    private String platform;
    private String ipaddress;
}
