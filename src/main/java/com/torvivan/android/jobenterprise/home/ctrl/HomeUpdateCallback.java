/*
 * After a login completes, refreshes the badge by calling activity.updateBadge.
 */
package com.torvivan.android.jobenterprise.home.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class HomeUpdateCallback implements LoginCallback {
	final HomeActivity activity;

	HomeUpdateCallback(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoggedIn() {
		activity.updateBadge();
	}
}
