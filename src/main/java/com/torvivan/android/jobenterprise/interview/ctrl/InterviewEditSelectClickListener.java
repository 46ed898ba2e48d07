/*
 * On click, starts an activity for request code 1 with the current interview id and loaded
 * comInterview, the same extras the -1 candidate item sends.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Intent;
import android.view.View;

final class InterviewEditSelectClickListener implements android.view.View.OnClickListener {

	final InterviewEditActivity activity;

	InterviewEditSelectClickListener(InterviewEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.putExtra("interviewId", activity.interviewId);
		intent.putExtra("interview", activity.comInterview);
		activity.startActivityForResult(intent, 1);
	}
}
