package com.alrizo.guangxing.Network.apibean.ResponseBean;

import com.alrizo.guangxing.Network.BaseModel;

/**
 * Second order reply: success needs code 200 and info "OK".
 */
public class ReOrderBean extends BaseModel {
    private Object data;

}
