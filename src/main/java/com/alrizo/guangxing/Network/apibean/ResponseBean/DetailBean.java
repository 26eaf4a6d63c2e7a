package com.alrizo.guangxing.Network.apibean.ResponseBean;

import com.alrizo.guangxing.Network.BaseModel;

/**
 * Delete reply: only code and info are read.
 */
public class DetailBean extends BaseModel {
    private Object data;

}
