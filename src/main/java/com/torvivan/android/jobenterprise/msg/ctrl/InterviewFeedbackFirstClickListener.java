/*
 * Forwards a click on its view to the activity's openDeliverDetail call, and holds no state but
 * that activity.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import android.view.View;

final class InterviewFeedbackFirstClickListener implements View.OnClickListener {

	final InterviewFeedbackActivity_ activity;

	InterviewFeedbackFirstClickListener(final InterviewFeedbackActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openDeliverDetail();
	}
}
