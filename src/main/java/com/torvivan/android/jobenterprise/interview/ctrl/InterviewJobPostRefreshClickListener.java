package com.torvivan.android.jobenterprise.interview.ctrl;

import android.view.View;

final class InterviewJobPostRefreshClickListener implements android.view.View.OnClickListener {

	final InterViewJobPostListActivity_ activity;

	InterviewJobPostRefreshClickListener(
			InterViewJobPostListActivity_ interViewJobPostListActivity_) {
		activity = interViewJobPostListActivity_;
	}

	@Override
	public final void onClick(View view) {
		// A click only delegates to onBackClick on the activity.
		activity.onBackClick();
	}
}
