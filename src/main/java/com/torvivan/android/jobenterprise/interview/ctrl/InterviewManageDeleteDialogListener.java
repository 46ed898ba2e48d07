/*
 * Answers the interview delete confirmation. Cancel only dismisses the dialog.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.DialogInterface;

import com.torvivan.android.common.util.DialogCallback;
import com.torvivan.android.job.bo.ComInterview;

final class InterviewManageDeleteDialogListener implements
		DialogCallback {
	private final ComInterview interview;
	final InterviewManageDeleteClickListener listener;
	InterviewManageDeleteDialogListener(InterviewManageDeleteClickListener listener,
			ComInterview interview) {
		this.listener = listener;
		this.interview = interview;
	}
	
	public final void onCancel(DialogInterface dialog) {
		dialog.dismiss();
	}

	/**
	 * Confirm dismisses the dialog and passes the interview's id to
	 * InterviewManageActivity.deleteInterview. It reaches the activity through the click listener
	 * that opened the dialog.
	 */
	public final void onConfirm(DialogInterface dialog) {
		dialog.dismiss();
		InterviewManageActivity.deleteInterview(listener.activity,
				interview.getId());
	}
}
