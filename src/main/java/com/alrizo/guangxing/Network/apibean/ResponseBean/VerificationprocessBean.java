package com.alrizo.guangxing.Network.apibean.ResponseBean;

import com.alrizo.guangxing.Network.BaseModel;

/**
 * Approve or refuse reply: only code and info are read.
 */
public class VerificationprocessBean extends BaseModel {
    private Object data;

}
