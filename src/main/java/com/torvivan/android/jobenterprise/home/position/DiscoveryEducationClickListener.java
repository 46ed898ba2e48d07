/*
 * Forwards a click, together with the clicked view, to DiscoveryFragment.onEducationClick so the
 * handling stays on the fragment.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.view.View;

final class DiscoveryEducationClickListener implements View.OnClickListener {
	final DiscoveryFragment homeFragment;

	DiscoveryEducationClickListener(DiscoveryFragment homeFragment) {
		this.homeFragment = homeFragment;
	}

	@Override
	public final void onClick(View v) {
		this.homeFragment.onEducationClick(v);
	}
}
