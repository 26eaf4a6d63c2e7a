/*
 * Static access point that builds the Retrofit endpoint proxies through the shared HttpHelper
 * client.
 */
package com.alrizo.guangxing.Network;

import com.norsarix.simgalibrary.http.HttpHelper;

public class Api {
    public static AcountApi getAcountApi() {
        return HttpHelper.http.createApi(AcountApi.class);
    }
    public static WorkApi getWorkApi() {
        return HttpHelper.http.createApi(WorkApi.class);
    }
}
