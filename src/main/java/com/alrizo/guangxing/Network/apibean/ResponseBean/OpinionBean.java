package com.alrizo.guangxing.Network.apibean.ResponseBean;

import com.alrizo.guangxing.Network.BaseModel;

/**
 * Feedback reply: success needs code 200 and info "OK".
 */
public class OpinionBean extends BaseModel {
    private Object data;

}
