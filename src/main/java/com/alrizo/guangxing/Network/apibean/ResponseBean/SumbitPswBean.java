package com.alrizo.guangxing.Network.apibean.ResponseBean;

import com.alrizo.guangxing.Network.BaseModel;

/**
 * Password change reply: only code and info are read.
 */
public class SumbitPswBean extends BaseModel {
    private Object data;

}
