/*
 * Holds the latest news request: data and the session values, each stored unchanged by the
 * constructor, with no getters or setters.
 */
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

    public NewsToplistRq(String data, String userid, String token, String platform, String ipaddress) {
        this.data = data;
        this.userid = userid;
        this.token = token;
        this.platform = platform;
        this.ipaddress = ipaddress;
    }
}
