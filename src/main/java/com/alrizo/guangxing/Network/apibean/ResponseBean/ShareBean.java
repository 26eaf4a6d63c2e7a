package com.alrizo.guangxing.Network.apibean.ResponseBean;

import com.alrizo.guangxing.Network.BaseModel;

/**
 * Share reply: only code and info are read.
 */
public class ShareBean extends BaseModel {
    private Object data;

}
