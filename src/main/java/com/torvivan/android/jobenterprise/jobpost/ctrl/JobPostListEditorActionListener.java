/*
 * Forwards keyboard editor actions from a text field to the list activity's onEditorAction,
 * passing only the action id.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.KeyEvent;
import android.widget.TextView;

final class JobPostListEditorActionListener implements TextView.OnEditorActionListener {
	final JobPostListActivity_ activity;

	JobPostListEditorActionListener(JobPostListActivity_ jobPostListActivity_) {
		activity = jobPostListActivity_;
	}

	@Override
	public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
		activity.onEditorAction(actionId);
		// Returning true marks the action as consumed.
		return true;
	}
}
