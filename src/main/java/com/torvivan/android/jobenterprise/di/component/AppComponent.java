package com.torvivan.android.jobenterprise.di.component;

import android.content.Context;

import com.torvivan.android.jobenterprise.di.module.ApiModule;
import com.torvivan.android.jobenterprise.di.module.ContextModule;
import com.torvivan.android.jobenterprise.http.ApiService;

import dagger.Component;

/**
 * The application-wide component: hands the application context and the server API on to the
 * activity and fragment components.
 */
@Component(modules = {ContextModule.class, ApiModule.class})
public interface AppComponent {

    Context getContext();

    ApiService getApiService();
}
