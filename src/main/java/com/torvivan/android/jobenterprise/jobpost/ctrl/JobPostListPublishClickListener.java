package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

/**
 * Forwards the click to onPublishClick.
 */
final class JobPostListPublishClickListener implements View.OnClickListener {
	final JobPostListActivity_ activity;

	JobPostListPublishClickListener(JobPostListActivity_ jobPostListActivity_) {
		activity = jobPostListActivity_;
	}
	@Override
	public void onClick(View v) {
		activity.publicsBtn();
	}
}
