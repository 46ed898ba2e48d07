/*
 * Click listener that calls headRight_btn on the generated list activity; the clicked view is not
 * read.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

final class JobPostListHeadAddClickListener implements View.OnClickListener {
	final JobPostListActivity_ activity;

	JobPostListHeadAddClickListener(JobPostListActivity_ jobPostListActivity_) {
		activity = jobPostListActivity_;
	}
	@Override
	public void onClick(View v) {
		activity.headRight_btn();
	}

}
