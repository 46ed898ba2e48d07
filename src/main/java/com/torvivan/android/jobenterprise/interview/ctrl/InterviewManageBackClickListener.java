/*
 * Forwards a click on the back control to onBackClick of InterviewManageActivity_.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.view.View;

final class InterviewManageBackClickListener implements
		View.OnClickListener {
	final InterviewManageActivity_ activity;
	InterviewManageBackClickListener(InterviewManageActivity_ activity) {
		this.activity = activity;
	}
	
	public final void onClick(View v) {
		this.activity.onBackClick();
	}
}
