/*
 * Forwards a click on its view to the activity's onCloseClick call, and holds no state but that
 * activity.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import android.view.View;

final class InterviewFeedbackThirdClickListener implements View.OnClickListener {

	final InterviewFeedbackActivity_ activity;

	InterviewFeedbackThirdClickListener(final InterviewFeedbackActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onCloseClick();
	}
}
