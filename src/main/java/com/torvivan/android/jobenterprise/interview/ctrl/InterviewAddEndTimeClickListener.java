/*
 * Opens the dialog frame's fragment 130 to choose the end time. The start and end pickers share
 * request code 130 and differ only in order (0 start, 1 end) and header text.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.job.publics.frame.DialogFrameActivity_;

final class InterviewAddEndTimeClickListener implements android.view.View.OnClickListener {

	final InterviewAddActivity activity;

	InterviewAddEndTimeClickListener(InterviewAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(activity, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 130);
		intent.putExtra("order", 1);
		intent.putExtra("headerName", "选择结束时间");
		activity.startActivityForResult(intent, 130);
	}
}
