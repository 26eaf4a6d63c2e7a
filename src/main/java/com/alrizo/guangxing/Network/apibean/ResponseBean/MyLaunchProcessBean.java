package com.alrizo.guangxing.Network.apibean.ResponseBean;

import com.alrizo.guangxing.Network.BaseModel;

/**
 * Reply of the processes the user started. data is only checked for null.
 */
public class MyLaunchProcessBean extends BaseModel {
    private Object data;

    public Object getData() {
        return data;
    }
}
