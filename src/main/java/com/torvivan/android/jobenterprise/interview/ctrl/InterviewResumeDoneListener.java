/*
 * Closes the resume list with result code 1 and an intent naming InterviewEditActivity_, which the
 * starting activity receives in its result callback.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Intent;
import android.view.View;

final class InterviewResumeDoneListener implements
		View.OnClickListener {
	final InterviewResumeListActivity activity;
	InterviewResumeDoneListener(InterviewResumeListActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View v) {
		Intent intent = new Intent(this.activity,
				InterviewEditActivity_.class);
		this.activity.setResult(1, intent);
		this.activity.finish();
	}
}
