/*
 * Supplies a single Context, given at construction, to everything the app component builds.
 */
package com.torvivan.android.jobenterprise.di.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the application context to the AppComponent.
 */
@Module
public class ContextModule {

    private final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    /**
     * Every request returns the held instance, which ApiModule also receives when it creates the
     * API.
     */
    @Provides
    Context provideContext() {
        return context;
    }
}
