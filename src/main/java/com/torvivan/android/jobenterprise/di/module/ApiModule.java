package com.torvivan.android.jobenterprise.di.module;

import android.content.Context;

import com.torvivan.android.jobenterprise.http.ApiClient;
import com.torvivan.android.jobenterprise.http.ApiService;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the server API (Retrofit, one instance for the app) to the presenters.
 */
@Module
public class ApiModule {

    @Provides
    ApiService provideApiService(Context context) {
        return ApiClient.create(context);
    }
}
