/*
 * Edits the list in place from the broadcast's updateFrom and jobInfo extras. It finds the row
 * through the adapter's selected position, which JobPostListItemClickListener sets.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvivan.android.common.po.JobInfo;

/**
 * Applies the edit, delete and add results broadcast on "com.torvivan.update.post_list" to the list.
 */
final class JobPostListUpdateReceiver extends BroadcastReceiver {
	final JobPostListActivity activity;

	JobPostListUpdateReceiver(JobPostListActivity jobPostListActivity) {
		activity = jobPostListActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent == null) {
			return;
		}
		if (intent.getAction().equals("com.torvivan.update.post_list")) {
			try {
				String s = intent.getStringExtra("updateFrom");
				JobInfo jobInfo = (JobInfo) intent
						.getSerializableExtra("jobInfo");
				// For edit, isMore 0 (also the default when the extra is absent) replaces the
				// selected row with the new jobInfo. Any other value reloads the list through
				// onRefresh.
				if (s.equals("edit")) {
					Integer isMore = Integer.valueOf(intent.getIntExtra(
							"isMore", 0));
					if (isMore.intValue() == 0) {
						activity.adapter.setItem(
								activity.adapter.getSelectedPosition()
										.intValue(), jobInfo);
					} else {
						activity.onRefresh();
					}
				}
				// Delete clears the job's checkbox entry, then removes the selected row.
				if (s.equals("del")) {
					activity.checkedItems.remove(Long.valueOf(jobInfo.getId()));
					activity.adapter.removeItem(activity.adapter
							.getSelectedPosition().intValue());
				}
				if (s.equals("add")) {
					activity.onRefresh();
				}
				// A missing updateFrom, or a null jobInfo on delete, throws and is only logged.
				return;
			} catch (Exception e) {
				Log.e("JobPostListActivity", e.getMessage(), e);
			}
		}
	}
}
