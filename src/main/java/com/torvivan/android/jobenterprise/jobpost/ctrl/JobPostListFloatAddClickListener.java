/*
 * Click listener for the floating add button. It calls floatAddBtn on the generated list activity
 * and ignores the clicked view.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

final class JobPostListFloatAddClickListener implements View.OnClickListener {
	final JobPostListActivity_ activity;

	JobPostListFloatAddClickListener(JobPostListActivity_ jobPostListActivity_) {
		activity = jobPostListActivity_;
	}
	@Override
	public void onClick(View v) {
		activity.floatAddBtn();
	}

}
