/*
 * Forwards a click on its view to the activity's openPersonDetail call, and holds no state but
 * that activity.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import android.view.View;

final class InterviewFeedbackSecondClickListener implements View.OnClickListener {

	final InterviewFeedbackActivity_ activity;

	InterviewFeedbackSecondClickListener(final InterviewFeedbackActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openPersonDetail();
	}
}
