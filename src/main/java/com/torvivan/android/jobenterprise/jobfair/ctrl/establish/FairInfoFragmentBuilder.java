/*
 * Builds the fair info list fragment as a GeneratedFairInfoFragment carrying the builder's
 * accumulated arguments; build simply delegates to buildFragment.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl.establish;

import org.androidannotations.api.builder.FragmentBuilder;

public final class FairInfoFragmentBuilder extends FragmentBuilder<FairInfoFragmentBuilder, FairInfoListFragment> {
	public final FairInfoListFragment buildFragment() {
		GeneratedFairInfoFragment fragment = new GeneratedFairInfoFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public final FairInfoListFragment build() {
		return buildFragment();
	}
}
