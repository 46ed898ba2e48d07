/*
 * Supplies the fragment passed to the constructor as the Fragment binding of the fragment
 * component.
 */
package com.torvivan.android.jobenterprise.di.module;

import android.support.v4.app.Fragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the fragment a FragmentComponent injects.
 */
@Module
public class FragmentModule {

    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The binding is the support-library Fragment type, so only support fragments can be bound.
     */
    @Provides
    Fragment provideFragment() {
        return fragment;
    }
}
