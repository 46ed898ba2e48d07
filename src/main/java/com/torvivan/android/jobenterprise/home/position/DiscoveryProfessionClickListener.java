/*
 * Forwards a click to DiscoveryFragment.onProfessionClick; unlike the other forwarders, the
 * clicked view is not passed on.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.view.View;

final class DiscoveryProfessionClickListener implements View.OnClickListener {
	final DiscoveryFragment homeFragment;

	DiscoveryProfessionClickListener(DiscoveryFragment homeFragment) {
		this.homeFragment = homeFragment;
	}

	@Override
	public final void onClick(View v) {
		this.homeFragment.onProfessionClick();
	}
}
