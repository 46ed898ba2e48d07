package com.torvivan.android.jobenterprise.home.position;

import android.view.View;

/**
 * Passes the clicked view on to the fragment's graduate-year handler.
 */
final class MoreClickListener implements View.OnClickListener {
	final DiscoveryFragment homeFragment;

	MoreClickListener(DiscoveryFragment homeFragment) {
		this.homeFragment = homeFragment;
	}

	@Override
	public final void onClick(View v) {
		this.homeFragment.onGraduateYearClick(v);
	}
}
