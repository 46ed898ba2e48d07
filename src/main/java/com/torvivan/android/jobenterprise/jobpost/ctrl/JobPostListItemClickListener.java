/*
 * Opens the detail screen for one list row. It marks the row as the adapter's selected position,
 * then starts JobPostViewActivity_ with the job, its id and the list class name as "from".
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.common.po.JobInfo;

final class JobPostListItemClickListener implements View.OnClickListener {
	final JobPostListActivity activity;
	private final int position;
	private final JobInfo jobInfo;

	JobPostListItemClickListener(JobPostListActivity jobPostListActivity,
			int position, JobInfo jobInfo1) {
		activity = jobPostListActivity;
		this.position = position;
		jobInfo = jobInfo1;
	}

	@Override
	public void onClick(View v) {
		// JobPostListUpdateReceiver later uses this selected position to replace or remove the
		// row.
		activity.adapter.setSelectedPosition(Integer.valueOf(position));
		Intent intent = new Intent(activity, JobPostViewActivity_.class);
		intent.putExtra("jobInfo", jobInfo);
		intent.putExtra("jobId", jobInfo.getId());
		intent.putExtra("from", String.valueOf(JobPostListActivity.class));
		activity.startActivity(intent);
	}
}
