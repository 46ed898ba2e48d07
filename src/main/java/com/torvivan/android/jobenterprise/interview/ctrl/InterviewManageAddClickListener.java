/*
 * Forwards a click on the add control to onAddClick of InterviewManageActivity_.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.view.View;

final class InterviewManageAddClickListener implements
		View.OnClickListener {
	final InterviewManageActivity_ activity;
	InterviewManageAddClickListener(InterviewManageActivity_ activity) {
		this.activity = activity;
	}
	
	public final void onClick(View v) {
		this.activity.onAddClick();
	}
}
