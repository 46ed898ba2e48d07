/*
 * Toggles one job in the multi-select screen. The job id as text goes into or out of selectStrs,
 * the job name into or out of selectTittles, and the adapter is told to redraw.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

import com.torvivan.android.common.po.JobInfo;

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
		// Only the id decides membership, so the name list is added to or removed from in step
		// with it.
		if (activity.selectStrs.contains((new StringBuilder()).append(
				jobInfo.getId()).toString())) {
			activity.selectStrs.remove((new StringBuilder())
					.append(jobInfo.getId()).toString());
			activity.selectTittles.remove(jobInfo.getJobName());
		} else {
			activity.selectStrs.add((new StringBuilder()).append(
					jobInfo.getId()).toString());
			activity.selectTittles.add(jobInfo.getJobName());
		}
		activity.adapter.notifyDataSetChanged();
	}
}
