package com.alrizo.guangxing.Network.apibean.RequestBean;

/**
 * Envelope for the version check. Callers send "{}" as data; the current version is not sent.
 */
public class AppVersionRq {
    private String data;
    private String userid;
    private String token;
    private String platform;
    private String ipaddress;

    public AppVersionRq(String data, String userid, String token, String platform, String ipaddress) {
        this.data = data;
        this.userid = userid;
        this.token = token;
        this.platform = platform;
        this.ipaddress = ipaddress;
    }
}
