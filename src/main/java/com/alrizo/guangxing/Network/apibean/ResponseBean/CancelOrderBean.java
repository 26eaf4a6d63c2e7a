package com.alrizo.guangxing.Network.apibean.ResponseBean;

import com.alrizo.guangxing.Network.BaseModel;

/**
 * Cancel reply: success needs code 200 and info "OK".
 */
public class CancelOrderBean extends BaseModel {
    private Object data;

}
