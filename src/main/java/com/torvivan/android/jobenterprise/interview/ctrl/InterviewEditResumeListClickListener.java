/*
 * Opens InterviewResumeListActivity_ for the current interview id and waits for a result under
 * request code 1, the same code the candidate-select listeners use.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Intent;
import android.view.View;

final class InterviewEditResumeListClickListener implements android.view.View.OnClickListener {

	final InterviewEditActivity activity;

	InterviewEditResumeListClickListener(InterviewEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.putExtra("interviewId", activity.interviewId);
		intent.setClass(activity, InterviewResumeListActivity_.class);
		activity.startActivityForResult(intent, 1);
	}
}
