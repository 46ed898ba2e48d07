/*
 * Records a row's checkbox state in the list activity's checkedItems map, keyed by the job id
 * captured when the listener was built.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.widget.CompoundButton;

import com.torvivan.android.common.po.JobInfo;

final class JobPostListCheckChangeListener implements
		android.widget.CompoundButton.OnCheckedChangeListener {
	final JobPostListActivity activity;
	private final JobInfo jobInfo;

	JobPostListCheckChangeListener(JobPostListActivity jobPostListActivity,
			JobInfo jobInfo1) {
		activity = jobPostListActivity;
		jobInfo = jobInfo1;
	}
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Unchecking stores false rather than removing the key.
		activity.checkedItems.put(jobInfo.getId(), isChecked);
	}
}
