package com.alrizo.guangxing.Network.apibean.RequestBean;

import com.hyphenate.easeui.LvConfig;

/**
 * Envelope for every WorkApi call. The constructor takes userid, token and ipaddress from the
 * session in LvConfig, so callers only set data, the request's JSON text.
 */
public class BaseParams {
    private String data;
    private String userid;
    private String token;
    private String platform;
    private String ipaddress;

    public BaseParams() {
        userid = LvConfig.userid;
        token = LvConfig.token;
        platform = "APP";
        if (LvConfig.bean != null) {
            ipaddress = LvConfig.bean.getIpaddress();
        }
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getUserid() {
        return userid;
    }

    public String getToken() {
        return token;
    }

    public String getPlatform() {
        return platform;
    }

    public String getIpaddress() {
        return ipaddress;
    }
}
