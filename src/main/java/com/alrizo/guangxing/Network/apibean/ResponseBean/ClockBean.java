package com.alrizo.guangxing.Network.apibean.ResponseBean;

import com.alrizo.guangxing.Network.BaseModel;

/**
 * Clock-in reply. With code 200, info carries the result: "OK", "0" (too early), "-1"
 * (parameter error), "-2" (internal error) or anything else (wrong Wi-Fi).
 */
public class ClockBean extends BaseModel {
    private Object data;

}
