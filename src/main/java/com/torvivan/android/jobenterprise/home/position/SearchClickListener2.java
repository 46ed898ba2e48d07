package com.torvivan.android.jobenterprise.home.position;

import android.view.View;

/**
 * Passes the clicked view on to the fragment's education handler.
 */
final class SearchClickListener2 implements View.OnClickListener {
	final DiscoveryFragment homeFragment;

	SearchClickListener2(DiscoveryFragment homeFragment) {
		this.homeFragment = homeFragment;
	}

	@Override
	public final void onClick(View v) {
		this.homeFragment.onEducationClick(v);
	}
}
