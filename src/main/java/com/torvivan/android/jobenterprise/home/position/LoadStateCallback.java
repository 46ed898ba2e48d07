/*
 * Handles a failed job-list request the same way for a network error and a timeout. It ends the
 * loading state, empties the adapter, shows the blank layout, and hides both the empty-list tip
 * and the go-top button.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.view.View;

import com.torvivan.android.common.http.handler.NetworkErrorListener;

final class LoadStateCallback implements NetworkErrorListener {
	final DiscoveryFragment homeFragment;

	LoadStateCallback(DiscoveryFragment homeFragment) {
		this.homeFragment = homeFragment;
	}

	@Override
	public final void onNetworkError() {
		this.homeFragment.onLoadComplete();
		// The adapter is created only when a page arrives, so it may still be null here.
		if (this.homeFragment.adapter != null) {
			this.homeFragment.adapter.clear();
		}
		this.homeFragment.blankLayout.setVisibility(View.VISIBLE);
		this.homeFragment.noThingsTipsLayout.setVisibility(View.GONE);
		this.homeFragment.goTopButton.setVisibility(View.GONE);
	}

	@Override
	public final void onTimeout() {
		this.homeFragment.onLoadComplete();
		if (this.homeFragment.adapter != null) {
			this.homeFragment.adapter.clear();
		}
		this.homeFragment.blankLayout.setVisibility(View.VISIBLE);
		this.homeFragment.noThingsTipsLayout.setVisibility(View.GONE);
		this.homeFragment.goTopButton.setVisibility(View.GONE);
	}
}
