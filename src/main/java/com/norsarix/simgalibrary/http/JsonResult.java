package com.norsarix.simgalibrary.http;

/**
 * Envelope of every reply: {"code":int,"info":String,"data":...}; code 200 is success.
 */
public class JsonResult<T> {

    private int code;
    private String info;
    private T data;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public T getData() {
        return data;
    }
}
