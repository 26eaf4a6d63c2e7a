package com.alrizo.guangxing.Network.apibean.ResponseBean;

import com.alrizo.guangxing.Network.BaseModel;

/**
 * Reply of the work-hours calculation.
 */
public class CalcworkhoursBean extends BaseModel {
    private Object data;
}
