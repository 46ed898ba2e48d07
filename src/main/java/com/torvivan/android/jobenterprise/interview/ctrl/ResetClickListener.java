/*
 * Click listener that forwards every click to onNextClick of the job-post list activity subclass
 * it holds.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.view.View;

final class ResetClickListener implements View.OnClickListener {

	final ArrangeInterViewJobPostListActivity_ activity;

	ResetClickListener(
			ArrangeInterViewJobPostListActivity_ pActivity) {
		activity = pActivity;
	}

	@Override
	public void onClick(View v) {
		activity.onNextClick();
	}

}
