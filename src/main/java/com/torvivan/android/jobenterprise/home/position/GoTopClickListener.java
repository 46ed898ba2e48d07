/*
 * Forwards a go-top button click, with its view, to HomeListFragment.onGoTopClick; onViewChanged
 * attaches it.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.view.View;

final class GoTopClickListener implements View.OnClickListener {
	GoTopClickListener(HomeListFragment listFragment) {
		this.listFragment = listFragment;
	}

	final HomeListFragment listFragment;

	@Override
	public final void onClick(View v) {
		this.listFragment.onGoTopClick(v);
	}
}
