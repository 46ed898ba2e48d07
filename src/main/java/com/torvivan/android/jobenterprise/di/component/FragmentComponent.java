package com.torvivan.android.jobenterprise.di.component;

import com.torvivan.android.jobenterprise.di.module.FragmentModule;

import dagger.Component;

/**
 * Injects the MVP fragments: one inject method per fragment that calls
 * getFragmentComponent().inject(this).
 */
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {
    // view.resume / post / interview (p9)
    // view.home / user / setting / company / message (p8)
    // view.fair / view.employ (p10)
}
