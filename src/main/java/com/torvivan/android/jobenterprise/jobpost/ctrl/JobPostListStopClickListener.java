/*
 * Click listener that calls stopBtn on the generated list activity; the clicked view is not read.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

final class JobPostListStopClickListener implements View.OnClickListener {
	final JobPostListActivity_ activity;

	JobPostListStopClickListener(JobPostListActivity_ jobPostListActivity_) {
		activity = jobPostListActivity_;
	}
	@Override
	public void onClick(View v) {
		activity.stopBtn();
	}
}
