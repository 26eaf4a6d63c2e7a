package com.alrizo.guangxing.Network.apibean.ResponseBean;

import com.alrizo.guangxing.Network.BaseModel;

/**
 * Overtime process reply: only code and info are read.
 */
public class CreateAddattendBean extends BaseModel {
    private Object data;

}
