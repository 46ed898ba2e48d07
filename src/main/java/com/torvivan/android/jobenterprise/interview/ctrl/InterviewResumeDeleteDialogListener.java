/*
 * Handles the candidate delete confirmation. Both buttons dismiss the dialog.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.DialogInterface;

import com.torvivan.android.common.util.DialogCallback;
import com.torvivan.android.job.bo.Candidate;

final class InterviewResumeDeleteDialogListener implements
		DialogCallback {
	private final Candidate candidate;
	final InterviewResumeDeleteClickListener listener;
	InterviewResumeDeleteDialogListener(InterviewResumeDeleteClickListener listener,
			Candidate candidate) {
		this.listener = listener;
		this.candidate = candidate;
	}
	
	/**
	 * Only confirm calls deleteCandidate, on the resume list activity reached through the click
	 * listener that opened the dialog.
	 */
	public final void onConfirm(DialogInterface dialog) {
		dialog.dismiss();
		listener.activity.deleteCandidate(candidate);
	}

	public final void onCancel(DialogInterface dialog) {
		dialog.dismiss();
	}
}
