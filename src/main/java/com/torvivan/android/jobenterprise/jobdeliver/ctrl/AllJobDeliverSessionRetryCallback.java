/*
 * Runs after the automatic re-login started by AllJobDeliverSessionCallback and reloads the
 * delivery list through that callback's activity reference.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class AllJobDeliverSessionRetryCallback implements LoginCallback {
	final AllJobDeliverSessionCallback holder;

	AllJobDeliverSessionRetryCallback(AllJobDeliverSessionCallback holder) {
		this.holder = holder;
	}

	@Override
	public void onLoggedIn() {
		holder.activity.loadDeliverList();
	}
}
