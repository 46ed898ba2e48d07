/*
 * Closes the add-interview screen when the bound view is clicked, by finishing the activity
 * without saving.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.view.View;

final class InterviewAddCloseListener implements android.view.View.OnClickListener {

	final InterviewAddActivity activity;

	InterviewAddCloseListener(InterviewAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
