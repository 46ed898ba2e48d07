/*
 * Click listener that calls onBackClick on the generated job detail activity; the clicked view is
 * not read.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

final class JobPostViewBackClickListener implements View.OnClickListener {
	final JobPostViewActivity_ activity;

	JobPostViewBackClickListener(JobPostViewActivity_ jobPostViewActivity_) {
		activity = jobPostViewActivity_;
	}
	@Override
	public void onClick(View v) {
		activity.onBackClick();
	}
}
