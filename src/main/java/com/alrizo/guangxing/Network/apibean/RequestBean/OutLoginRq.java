/*
 * Holds data, userid, platform and ipaddress for a logout request, with no token field. The class
 * has no getters or setters, so the constructor is the only place these values are set.
 */
package com.alrizo.guangxing.Network.apibean.RequestBean;

public class OutLoginRq {
    /**
     * data : null
     * userid : id-0235
     * platform : android
     * ipaddress : string
     */

    private String data;
    private String userid;
    private String platform;
    private String ipaddress;

    public OutLoginRq(String data, String userid, String platform, String ipaddress) {
        this.data = data;
        this.userid = userid;
        this.platform = platform;
        this.ipaddress = ipaddress;
    }
}
