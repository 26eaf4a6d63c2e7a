package com.alrizo.guangxing.Network.apibean.ResponseBean;

import com.alrizo.guangxing.Network.BaseModel;

/**
 * Reply of the processes waiting for the user.
 */
public class WaitProcesBean extends BaseModel {
    private Object data;
}
