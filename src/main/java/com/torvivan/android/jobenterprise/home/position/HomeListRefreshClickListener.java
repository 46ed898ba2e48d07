package com.torvivan.android.jobenterprise.home.position;

import android.view.View;

/**
 * Clicks on the retry button go to the fragment's blank-area handler.
 */
final class HomeListRefreshClickListener implements View.OnClickListener {
	final HomeListFragment listFragment;

	HomeListRefreshClickListener(HomeListFragment listFragment) {
		this.listFragment = listFragment;
	}

	@Override
	public final void onClick(View v) {
		this.listFragment.onBlankClick();
	}
}
