package com.alrizo.guangxing.Network;

/**
 * Reply carrying the server's code and info, the type BaseObsever handles.
 */
public class BaseModel {
    private int code;
    private String info;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }
}
