/*
 * Starts deleting one interview row. The row's position is marked as selected in the activity's
 * adapter, and then a confirmation dialog is shown. The dialog listener carries the interview
 * whose id is sent if the user confirms.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.view.View;

import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.job.bo.ComInterview;

final class InterviewManageDeleteClickListener implements
		View.OnClickListener {
	private final int position;
	final InterviewManageActivity activity;
	private final ComInterview interview;

	InterviewManageDeleteClickListener(InterviewManageActivity activity,
			int position, ComInterview interview) {
		this.activity = activity;
		this.position = position;
		this.interview = interview;
	}

	public final void onClick(View v) {
		// The selection is set before the dialog opens, so it is recorded even if the user
		// cancels.
		this.activity.adapter.setSelectedPosition(position);
		MessageHelper.showConfirmDialog(this.activity, "确定删除吗?",
				new InterviewManageDeleteDialogListener(this, interview));
	}
}
