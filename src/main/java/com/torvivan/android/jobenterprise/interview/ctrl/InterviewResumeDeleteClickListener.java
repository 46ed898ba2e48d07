/*
 * Begins removing a candidate from the resume list. The row's position is stored as the adapter's
 * selection, then a confirmation dialog is shown whose listener holds the candidate.
 * InterviewResumeDeleteCallback later removes the row by that stored selection.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.view.View;

import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.job.bo.Candidate;

final class InterviewResumeDeleteClickListener implements View.OnClickListener {
	private final int position;
	private final Candidate candidate;
	final InterviewResumeListActivity activity;
	InterviewResumeDeleteClickListener(InterviewResumeListActivity activity,
			int positions, Candidate candidate) {
		this.activity = activity;
		this.position = positions;
		this.candidate = candidate;
	}
	
	public final void onClick(View v) {
		this.activity.adapter.setSelectedPosition(position);
		MessageHelper.showConfirmDialog(this.activity, "确定删除吗?",
				new InterviewResumeDeleteDialogListener(this, candidate));
	}
}
