/*
 * Forwards a click on its view to requestSingleInterview on the interview feedback activity,
 * calling it once per click.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import android.view.View;

final class InterviewFeedbackSubmitClickListener implements View.OnClickListener {

	final InterviewFeedbackActivity activity;

	InterviewFeedbackSubmitClickListener(final InterviewFeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.requestSingleInterview();
	}
}
