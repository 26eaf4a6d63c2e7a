package com.alrizo.guangxing.Network.apibean.RequestBean;

/**
 * Envelope for the latest news.
 */
public class NewsToplistRq {
    private String data;
    private String userid;
    private String token;
    private String platform;
    private String ipaddress;
}
