package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

/**
 * Forwards the click to onStopClick.
 */
final class JobPostListEditClickListener implements View.OnClickListener {
	final JobPostListActivity_ activity;

	JobPostListEditClickListener(JobPostListActivity_ jobPostListActivity_) {
		activity = jobPostListActivity_;
	}
	@Override
	public void onClick(View v) {
		activity.stopBtn();
	}
}
