package com.alrizo.guangxing.Network.apibean.ResponseBean;

import com.alrizo.guangxing.Network.BaseModel;

/**
 * Reply of the full attendance list.
 */
public class AllKaoqinhistoryListBean extends BaseModel {
    private Object data;
}
