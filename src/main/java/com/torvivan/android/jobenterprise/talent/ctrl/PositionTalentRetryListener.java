/*
 * Login callback that calls loadTalentList again once automatic login succeeds, using the activity
 * held by the session error handler.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class PositionTalentRetryListener implements LoginCallback {
	private final PositionTalentFeedbackHandler handler;

	PositionTalentRetryListener(PositionTalentFeedbackHandler handler) {
		this.handler = handler;
	}

	public void onLoggedIn() {
		handler.activity.loadTalentList();
	}
}
