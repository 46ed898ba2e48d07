/*
 * Supplies the screen passed to the constructor as the Activity binding of the activity component.
 */
package com.torvivan.android.jobenterprise.di.module;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the screen an ActivityComponent injects.
 */
@Module
public class ActivityModule {

    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * Every request returns the one held instance.
     */
    @Provides
    Activity provideActivity() {
        return activity;
    }
}
