package com.alrizo.guangxing.Network.apibean.ResponseBean;

import com.alrizo.guangxing.Network.BaseModel;

/**
 * Star or unstar reply: only code and info are read.
 */
public class CollectBean extends BaseModel {
    private Object data;

}
