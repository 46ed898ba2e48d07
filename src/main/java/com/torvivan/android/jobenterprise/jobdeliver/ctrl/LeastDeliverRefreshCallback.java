/*
 * Login callback: after login, it asks the LeastJobDeliverListActivity to load its deliver list
 * again.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class LeastDeliverRefreshCallback implements LoginCallback {

	final LeastJobDeliverListActivity activity;

	LeastDeliverRefreshCallback(LeastJobDeliverListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLoggedIn() {
		activity.loadDeliverList();
	}

}
