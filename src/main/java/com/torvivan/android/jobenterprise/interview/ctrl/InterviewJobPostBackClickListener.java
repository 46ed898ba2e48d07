/*
 * Ties a view's clicks to the back handler of the InterViewJobPostListActivity_ instance given at
 * construction, and holds that activity for as long as the listener lives.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.view.View;

final class InterviewJobPostBackClickListener implements android.view.View.OnClickListener {

	final InterViewJobPostListActivity_ activity;

	InterviewJobPostBackClickListener(
			InterViewJobPostListActivity_ interViewJobPostListActivity_) {
		activity = interViewJobPostListActivity_;
	}

	@Override
	public final void onClick(View view) {
		// A click only delegates to onBackClick on the activity.
		activity.onBackClick();
	}
}
