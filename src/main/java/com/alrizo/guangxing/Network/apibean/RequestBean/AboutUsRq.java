/*
 * Holds the company history request: the data text plus the caller's session values, all set once
 * by the constructor and never changed afterwards.
 */
package com.alrizo.guangxing.Network.apibean.RequestBean;

/**
 * Envelope for the company history list. Callers send "{}" as data.
 */
public class AboutUsRq {
    private String data;
    private String userid;
    private String token;
    private String platform;
    private String ipaddress;

    public AboutUsRq(String data, String userid, String token, String platform, String ipaddress) {
        this.data = data;
        this.userid = userid;
        this.token = token;
        this.platform = platform;
        this.ipaddress = ipaddress;
    }
}
