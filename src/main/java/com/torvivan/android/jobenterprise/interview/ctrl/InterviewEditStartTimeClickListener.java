/*
 * Opens the dialog frame's fragment 130 to choose the start time, with order 0. It shares request
 * code 130 with the end-time picker.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.job.publics.frame.DialogFrameActivity_;

final class InterviewEditStartTimeClickListener implements android.view.View.OnClickListener {

	final InterviewEditActivity activity;

	InterviewEditStartTimeClickListener(InterviewEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(activity, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 130);
		intent.putExtra("order", 0);
		intent.putExtra("headerName", "选择开始时间");
		activity.startActivityForResult(intent, 130);
	}
}
