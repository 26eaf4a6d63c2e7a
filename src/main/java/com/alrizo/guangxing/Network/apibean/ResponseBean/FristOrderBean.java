package com.alrizo.guangxing.Network.apibean.ResponseBean;

import com.alrizo.guangxing.Network.BaseModel;

/**
 * First order reply: success needs code 200 and info "OK".
 */
public class FristOrderBean extends BaseModel {
    private Object data;

}
