package com.alrizo.guangxing.Network.apibean.ResponseBean;

/**
 * Clock-in reply. With code 200, info carries the result: "OK", "0" (too early), "-1"
 * (parameter error), "-2" (internal error) or anything else (wrong Wi-Fi).
 */
public class ClockBean {
    private int code;
    private String info;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }
}
