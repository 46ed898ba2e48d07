/*
 * Runs after the automatic re-login started by JobDeliverSessionCallback and reloads the delivery
 * list through that callback's activity.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class JobDeliverSessionRetryCallback implements LoginCallback {
	final JobDeliverSessionCallback holder;

	JobDeliverSessionRetryCallback(JobDeliverSessionCallback holder) {
		this.holder = holder;
	}

	@Override
	public void onLoggedIn() {
		holder.activity.loadDeliverList();
	}
}
