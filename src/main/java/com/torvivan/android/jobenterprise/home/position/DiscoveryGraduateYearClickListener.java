/*
 * Forwards a click, together with the clicked view, to DiscoveryFragment.onGraduateYearClick so
 * the handling stays on the fragment.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.view.View;

final class DiscoveryGraduateYearClickListener implements View.OnClickListener {
	final DiscoveryFragment homeFragment;

	DiscoveryGraduateYearClickListener(DiscoveryFragment homeFragment) {
		this.homeFragment = homeFragment;
	}

	@Override
	public final void onClick(View v) {
		this.homeFragment.onGraduateYearClick(v);
	}
}
