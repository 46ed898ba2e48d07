/*
 * Forwards the swipe layout's pull-to-refresh gesture to MessageFragment2.postRefresh.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.support.v4.widget.SwipeRefreshLayout;

final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final MessageFragment2 fragment;

    RefreshListener(MessageFragment2 fragment) {
        this.fragment = fragment;
    }

	@Override
	public void onRefresh() {
		fragment.postRefresh();
	}
	
}
