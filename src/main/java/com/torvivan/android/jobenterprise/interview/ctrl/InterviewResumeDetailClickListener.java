/*
 * Opens the talent detail screen for the candidate of one row, without waiting for a result. The
 * intent carries the student id and name as stId and stName, and the string form of
 * InterviewResumeListActivity's class as from.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.job.bo.Candidate;
import com.torvivan.android.jobenterprise.talent.ctrl.TalentPersonDetailActivity_;

final class InterviewResumeDetailClickListener implements
		View.OnClickListener {
	private final Candidate candidate;
	final InterviewResumeListActivity activity;
	InterviewResumeDetailClickListener(InterviewResumeListActivity activity, Candidate candidate) {
		this.activity = activity;
		this.candidate = candidate;
	}

	/**
	 * 简历详情
	 */
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("stId", candidate.getStudentId());
		intent.putExtra("stName", candidate.getStudentName());
		// Class.toString yields "class " followed by the qualified name, the same format the
		// broadcast actions in this package use.
		String keyClassName = InterviewResumeListActivity.class + "";
		intent.putExtra("from", keyClassName);
		intent.setClass(this.activity,
				TalentPersonDetailActivity_.class);
		this.activity.startActivity(intent);

	}
}
