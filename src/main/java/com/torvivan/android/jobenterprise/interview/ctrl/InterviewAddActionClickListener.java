package com.torvivan.android.jobenterprise.interview.ctrl;

import android.view.View;

final class InterviewAddActionClickListener implements android.view.View.OnClickListener {

	final InterviewAddActivity activity;

	InterviewAddActionClickListener(InterviewAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// Delegates to the static saveInterview, passing the activity explicitly.
		InterviewAddActivity.saveInterview(activity);
	}
}
