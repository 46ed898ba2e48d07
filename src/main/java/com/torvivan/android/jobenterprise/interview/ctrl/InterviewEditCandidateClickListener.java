/*
 * Reacts to taps on the edit screen's candidate list. Only the item with id -1 acts: it starts an
 * activity for request code 1 with the interview id and the loaded comInterview as extras.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torvivan.android.job.bo.Candidate;

final class InterviewEditCandidateClickListener implements android.widget.AdapterView.OnItemClickListener {

	final InterviewEditActivity activity;

	InterviewEditCandidateClickListener(InterviewEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		Candidate candidate = (Candidate)parent.getItemAtPosition(position);
		if (candidate != null && candidate.getId() == -1L) {
			Intent intent = new Intent();
			intent.putExtra("interviewId", activity.interviewId);
			intent.putExtra("interview", activity.comInterview);
			activity.startActivityForResult(intent, 1);
		}
	}
}
