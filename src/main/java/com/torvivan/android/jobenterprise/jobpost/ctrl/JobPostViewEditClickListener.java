/*
 * Click listener that calls onEditClick on the generated job detail activity; the clicked view is
 * not read.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

final class JobPostViewEditClickListener implements View.OnClickListener {
	final JobPostViewActivity_ activity;

	JobPostViewEditClickListener(JobPostViewActivity_ jobPostViewActivity_) {
		activity = jobPostViewActivity_;
	}
	@Override
	public void onClick(View v) {
		activity.onEditClick();
	}

}
