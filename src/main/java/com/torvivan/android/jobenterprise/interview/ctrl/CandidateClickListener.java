/*
 * Opens the talent person detail screen for the candidate tapped in the expandable job list,
 * passing that candidate's student id and job id along with fixed extras.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.torvivan.android.job.bo.Candidate;
import com.torvivan.android.jobenterprise.talent.ctrl.TalentPersonDetailActivity_;

import java.util.List;

final class CandidateClickListener implements ExpandableListView.OnChildClickListener {

	final InterviewJobPostLoadHandler handler;

	private final List candidates;

	CandidateClickListener(InterviewJobPostLoadHandler interviewJobPostLoadHandler, List list) {
		handler = interviewJobPostLoadHandler;
		candidates = list;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View view, int groupPosition,
			int childPosition, long id) {
		// groupPosition and childPosition both index the list of lists built in
		// InterviewJobPostLoadHandler, which the adapter was given too.
		Candidate candidate = (Candidate) ((List) candidates.get(groupPosition)).get(childPosition);
		// The handler only supplies the activity used as context and to start the detail screen.
		Intent intent = new Intent(handler.activity, TalentPersonDetailActivity_.class);
		// isMsg, kind 0 and from "fromDeliver" are the same on every click; only stId and jobId
		// vary with the tapped candidate.
		intent.putExtra("isMsg", true);
		intent.putExtra("kind", 0);
		intent.putExtra("from", "fromDeliver");
		intent.putExtra("stId", candidate.getStudentId());
		intent.putExtra("jobId", candidate.getJobId());
		handler.activity.startActivity(intent);
		// Returning false tells the ExpandableListView the click was not consumed.
		return false;
	}
}
