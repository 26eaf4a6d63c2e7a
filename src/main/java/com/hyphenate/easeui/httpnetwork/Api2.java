/*
 * Returns ContactApi, whose calls go through HttpHelper's shared http client.
 */
package com.hyphenate.easeui.httpnetwork;

import com.norsarix.simgalibrary.http.HttpHelper;

/**
 * 给别人使用的包含
 */
public class Api2 {


    public static   ContactApi getContactApi()
    {
        return HttpHelper.http.createApi(ContactApi.class);
    }
}
