/*
 * After a login completes, reloads the who-saw-me list through the activity's loadWhoSeeMeList.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class WhoSeeMeRefreshCallback implements LoginCallback {

	final WhoSeeMeActivity activity;

	WhoSeeMeRefreshCallback(final WhoSeeMeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoggedIn() {
		activity.loadWhoSeeMeList();
	}
}
