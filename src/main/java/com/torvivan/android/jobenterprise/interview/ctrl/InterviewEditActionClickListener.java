/*
 * Wires a click on the edit screen's action view to saving the interview; it keeps no state beyond
 * the activity it was built with.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.view.View;

final class InterviewEditActionClickListener implements android.view.View.OnClickListener {

	final InterviewEditActivity activity;

	InterviewEditActionClickListener(InterviewEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// Delegates to the static saveInterview, passing the activity explicitly.
		InterviewEditActivity.saveInterview(activity);
	}
}
