/*
 * Keeps the activity's selectedJobs map in step with one row's check box: checking adds the row's
 * JobInfo under its id, and unchecking removes that id.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.widget.CompoundButton;

import com.torvivan.android.common.po.JobInfo;

final class JobCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
	private JobInfo jobInfo;
	private final InviteJobPostActivity activity;

	public JobCheckChangeListener(InviteJobPostActivity activity, JobInfo jobInfo) {
	    this.activity = activity;
		this.jobInfo = jobInfo;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			// The map is keyed by id, so checking twice still leaves one entry.
			activity.selectedJobs.put(jobInfo.getId(), jobInfo);
		} else {
			activity.selectedJobs.remove(jobInfo.getId());
		}
	}
}
