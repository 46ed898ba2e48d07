/*
 * Runs after a re-login started by the interview feedback error handler, and requests the
 * candidate again through that handler's activity.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class InterviewFeedbackRetryCallback implements LoginCallback {

	final InterviewFeedbackErrorHandler handler;

	InterviewFeedbackRetryCallback(final InterviewFeedbackErrorHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onLoggedIn() {
		handler.activity.requestCandidate();
	}

}
