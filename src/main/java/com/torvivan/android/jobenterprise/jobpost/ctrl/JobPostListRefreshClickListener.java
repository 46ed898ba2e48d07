package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

/**
 * Forwards the click to onBackClick.
 */
final class JobPostListRefreshClickListener implements View.OnClickListener {
	final JobPostListActivity_ activity;

	JobPostListRefreshClickListener(JobPostListActivity_ jobPostListActivity_) {
		activity = jobPostListActivity_;
	}
	@Override
	public void onClick(View v) {
		activity.backBtn();
	}
}
