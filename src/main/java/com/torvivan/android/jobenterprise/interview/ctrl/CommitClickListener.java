/*
 * Click listener holding the job-post list activity subclass; each click is handed to that
 * activity's onBackClick.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.view.View;

final class CommitClickListener implements View.OnClickListener {

	final ArrangeInterViewJobPostListActivity_ activity;

	CommitClickListener(
			ArrangeInterViewJobPostListActivity_ pActivity) {

		activity = pActivity;
	}

	/**
	 * Forwards every click to the activity's onBackClick.
	 */
	@Override
	public void onClick(View v) {
		activity.onBackClick();
	}
}
