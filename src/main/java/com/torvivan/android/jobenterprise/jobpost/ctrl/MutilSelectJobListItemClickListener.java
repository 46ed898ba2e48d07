package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

import com.torvivan.android.common.po.JobInfo;

/**
 * Toggles one job in the multi-select selection.
 */
final class MutilSelectJobListItemClickListener implements View.OnClickListener {
	final MutilSelectJobListActivity activity;
	private final JobInfo jobInfo;

	MutilSelectJobListItemClickListener(
			MutilSelectJobListActivity mutilSelectJobListActivity,
			JobInfo jobInfo1) {
		activity = mutilSelectJobListActivity;
		jobInfo = jobInfo1;
	}

	@Override
	public void onClick(View v) {
		// Ids are kept as decimal strings, so id 42 is stored as "42". Names are added and removed
		// alongside them.
		if (activity.selectedJobIds.contains((new StringBuilder()).append(
				jobInfo.getId()).toString())) {
			activity.selectedJobIds.remove((new StringBuilder())
					.append(jobInfo.getId()).toString());
			activity.selectedJobNames.remove(jobInfo.getJobName());
		} else {
			activity.selectedJobIds.add((new StringBuilder()).append(
					jobInfo.getId()).toString());
			activity.selectedJobNames.add(jobInfo.getJobName());
		}
		// Redraws the rows so the changed selection becomes visible.
		activity.adapter.notifyDataSetChanged();
	}
}
