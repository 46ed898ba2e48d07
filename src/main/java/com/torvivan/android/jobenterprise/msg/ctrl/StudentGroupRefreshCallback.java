/*
 * After a login completes, reloads the student group activity's data through loadWhoSeeMe.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class StudentGroupRefreshCallback implements LoginCallback {

	final StudentGroupSeeMeActivity activity;

	StudentGroupRefreshCallback(final StudentGroupSeeMeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoggedIn() {
		activity.loadWhoSeeMe();
	}
}
