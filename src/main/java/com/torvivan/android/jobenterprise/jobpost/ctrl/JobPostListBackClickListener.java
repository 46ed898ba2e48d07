/*
 * Click listener that forwards a tap to backBtn on the generated list activity; the clicked view
 * is not read.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

final class JobPostListBackClickListener implements View.OnClickListener {
	final JobPostListActivity_ activity;

	JobPostListBackClickListener(JobPostListActivity_ jobPostListActivity_) {
		activity = jobPostListActivity_;
	}
	@Override
	public void onClick(View v) {
		activity.backBtn();
	}
}
