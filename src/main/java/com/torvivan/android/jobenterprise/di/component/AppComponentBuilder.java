package com.torvivan.android.jobenterprise.di.component;

/**
 * Entry point of EntApplication.getAppComponent(): the builder Dagger generates for AppComponent.
 */
public final class AppComponentBuilder {

    private AppComponentBuilder() {
    }

    public static DaggerAppComponent.Builder builder() {
        return DaggerAppComponent.builder();
    }
}
