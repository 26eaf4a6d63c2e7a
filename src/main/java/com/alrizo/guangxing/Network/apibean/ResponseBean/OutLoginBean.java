package com.alrizo.guangxing.Network.apibean.ResponseBean;

import com.alrizo.guangxing.Network.BaseModel;

/**
 * Logout reply: only code and info are read.
 */
public class OutLoginBean extends BaseModel {
    private Object data;

}
