/*
 * After the automatic login started by SelectJobErrorCallback succeeds, reissues the job request
 * with the activity's current searchParams, so the same query runs again.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class SelectJobRetryCallback implements
		LoginCallback {
	final SelectJobErrorCallback listener;
	
	SelectJobRetryCallback(SelectJobErrorCallback listener) {
		this.listener = listener;
	}
	
	public final void onLoggedIn() {
		this.listener.activity.requestData(this.listener.activity.searchParams);
	}
}
