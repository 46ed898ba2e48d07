/*
 * Login callback that reloads the delivery list by calling loadDeliverList on its activity once
 * login has succeeded.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class AllJobDeliverReloadCallback implements LoginCallback {
	final AllJobDeliverListActivity activity;

	AllJobDeliverReloadCallback(AllJobDeliverListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoggedIn() {
		activity.loadDeliverList();
	}
}
