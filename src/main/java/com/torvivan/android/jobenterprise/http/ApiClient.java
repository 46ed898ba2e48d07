/*
 * Builds the ApiService that network calls go through and keeps it in a static field: OkHttp with
 * CookieUtils' cookie jar, Retrofit with AppConfig's base address, Gson for bodies and the RxJava2
 * adapter for Observable returns. create is synchronized, so concurrent first calls yield one
 * instance.
 */
package com.torvivan.android.jobenterprise.http;

import android.content.Context;

import com.torvivan.android.jobenterprise.base.config.AppConfig;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 创建 ApiService：Retrofit（Gson 解析、RxJava2 返回）基于 OkHttp，地址取自 AppConfig 的 base_url，
 * Cookie 由 CookieUtils 保存。同一个 Application 共用一个实例。
 */
public final class ApiClient {

    private static ApiService apiService;
    private static Context appContext;

    private ApiClient() {
    }

    public static synchronized ApiService create(Context context) {
        // A different application context rebuilds the service; the same one gets the cached
        // instance, so a base address changed in AppConfig afterwards is not picked up.
        if (apiService == null || appContext != context.getApplicationContext()) {
            appContext = context.getApplicationContext();
            OkHttpClient client = new OkHttpClient.Builder()
                    .cookieJar(CookieUtils.cookieJar(context))
                    .build();
            apiService = new Retrofit.Builder()
                    .baseUrl(AppConfig.getBaseUrl())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
