/*
 * Wires a click on the generated job detail activity to its delete handler. The clicked view is
 * not passed on, and nothing else runs.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

/**
 * Forwards the click to onDeleteClick.
 */
final class JobPostViewDeleteClickListener implements View.OnClickListener {
	final JobPostViewActivity_ activity;

	JobPostViewDeleteClickListener(JobPostViewActivity_ jobPostViewActivity_) {
		activity = jobPostViewActivity_;
	}
	@Override
	public void onClick(View v) {
		activity.onDeleteClick();
	}

}
