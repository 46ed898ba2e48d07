/*
 * Creates an EstablishDynamicFragment, gives it the args bundle gathered by the inherited builder
 * methods, and returns it as its SignListFragment base type.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl.establish;

import org.androidannotations.api.builder.FragmentBuilder;

public final class EstablishDynamicFragmentBuilder
    extends FragmentBuilder<EstablishDynamicFragmentBuilder, SignListFragment> {

    public SignListFragment build() {
        EstablishDynamicFragment fragment_ = new EstablishDynamicFragment();
        fragment_.setArguments(args);
        return fragment_;
    }

}
