package com.alrizo.guangxing.Network.apibean.RequestBean;

/**
 * Envelope for the processes waiting for the user.
 */
public class WaitProcessRq {
    private String data;
    private String userid;
    private String token;
    private String platform;
    private String ipaddress;
}
