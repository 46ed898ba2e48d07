package com.torvivan.android.jobenterprise.di.component;

import android.content.Context;

import com.torvivan.android.jobenterprise.di.module.ContextModule;

import dagger.Component;

/**
 * The application-wide component: hands the application context on.
 */
@Component(modules = ContextModule.class)
public interface AppComponent {

    Context getContext();
}
