package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

/**
 * Forwards the click to onDeleteClick.
 */
final class JobPostViewShareClickListener implements View.OnClickListener {
	final JobPostViewActivity_ activity;

	JobPostViewShareClickListener(JobPostViewActivity_ jobPostViewActivity_) {
		activity = jobPostViewActivity_;
	}
	@Override
	public void onClick(View v) {
		activity.onDeleteClick();
	}

}
