package com.norsarix.simgalibrary.http;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit of the app on baseUrl, which the application sets before initHttp.
 * Every API interface is created from HttpHelper.http.
 */
public class HttpHelper {

    public static String baseUrl;
    public static HttpHelper http;

    private final Retrofit retrofit;

    private HttpHelper(String url) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
        // Retrofit needs a base URL that ends in "/".
        retrofit = new Retrofit.Builder()
                .baseUrl(url.endsWith("/") ? url : url + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(JsonUtil.gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static void initHttp(Context context) {
        http = new HttpHelper(baseUrl);
    }

    public <T> T createApi(Class<T> service) {
        return retrofit.create(service);
    }
}
