package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

final class JobPostViewNewestResumeClickListener implements View.OnClickListener {
	final JobPostViewActivity_ activity;

	JobPostViewNewestResumeClickListener(JobPostViewActivity_ jobPostViewActivity_) {
		activity = jobPostViewActivity_;
	}
	@Override
	public void onClick(View v) {
		// Calls onPlaceholderClick statically on JobPostViewActivity_ instead of through the stored
		// activity.
		JobPostViewActivity_.onPlaceholderClick();
	}
}
