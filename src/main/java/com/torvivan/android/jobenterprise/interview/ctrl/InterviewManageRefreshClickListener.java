package com.torvivan.android.jobenterprise.interview.ctrl;

import android.view.View;

final class InterviewManageRefreshClickListener implements
		View.OnClickListener {
	final InterviewManageActivity_ activity;
	InterviewManageRefreshClickListener(InterviewManageActivity_ activity) {
		this.activity = activity;
	}
	
	/**
	 * Despite the class name, this calls onBackClick and does no refresh.
	 */
	public final void onClick(View v) {
		this.activity.onBackClick();
	}
}
