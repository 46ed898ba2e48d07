/*
 * Accepts a candidate for interview from a row. The position is stored as the adapter selection
 * first, and then agreeInterview runs. InterviewResumeSetStateCallback later writes the updated
 * candidate back at that stored position.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.view.View;

import com.torvivan.android.job.bo.Candidate;

final class InterviewResumeItemClickListener implements
		View.OnClickListener {
	private final int position;
	private final Candidate candidate;
	final InterviewResumeListActivity activity;
	InterviewResumeItemClickListener(InterviewResumeListActivity activity, int position,
			Candidate candidate) {
		this.activity = activity;
		this.position = position;
		this.candidate = candidate;
	}
	
	@Override
	public final void onClick(View v) {
		this.activity.adapter.setSelectedPosition(position);
		this.activity.agreeInterview(candidate);
	}
}
