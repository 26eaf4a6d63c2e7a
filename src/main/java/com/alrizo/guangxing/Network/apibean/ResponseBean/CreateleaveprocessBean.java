package com.alrizo.guangxing.Network.apibean.ResponseBean;

import com.alrizo.guangxing.Network.BaseModel;

/**
 * Reply of creating a leave process.
 */
public class CreateleaveprocessBean extends BaseModel {
    private Object data;
}
