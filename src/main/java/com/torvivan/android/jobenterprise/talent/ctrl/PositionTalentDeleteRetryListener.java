/*
 * Login callback that repeats the activity's cancelReserve after automatic re-login succeeds. It
 * reaches the activity through the session error handler's field.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class PositionTalentDeleteRetryListener implements LoginCallback {
	private final PositionTalentDeleteFeedbackHandler handler;

	PositionTalentDeleteRetryListener(PositionTalentDeleteFeedbackHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onLoggedIn() {
		handler.activity.cancelReserve();
	}
}
