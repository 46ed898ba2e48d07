/*
 * Handles the Feedback reply to a save from the job detail screen. On success it shows a success
 * toast and, if the job state is posted or stopPosted, broadcasts an edit update with jobInfo to
 * the list. On failure it shows a failure toast.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.MessageHelper;

final class JobPostViewSaveCallback extends ObjectRequestHandler<Feedback> {
	final JobPostViewActivity activity;

	JobPostViewSaveCallback(JobPostViewActivity jobPostViewActivity,
			Context context) {
		super(context);
		activity = jobPostViewActivity;
	}

	@Override
	public void onSuccess(Object result) {
		try {
			if (((Feedback) result).isSuccess()) {
				Intent intent = new Intent("com.torvivan.update.post_list");
				intent.putExtra("updateFrom", "edit");
				MessageHelper.showSingleToast(getContext(), "操作成功");
				// Only these two states broadcast; any other state gets the toast but leaves the
				// list unchanged. No isMore extra is set, so the list receiver treats it as 0 and
				// replaces the selected row.
				if (activity.jobInfo.getJobState().intValue() == DTEnum.JobState.posted
						.getId()) {
					intent.putExtra("jobInfo", activity.jobInfo);
					activity.sendBroadcast(intent);
				} else if (activity.jobInfo.getJobState().intValue() == DTEnum.JobState.stopPosted
						.getId()) {
					intent.putExtra("jobInfo", activity.jobInfo);
					activity.sendBroadcast(intent);
				}
			} else
				MessageHelper.showSingleToast(getContext(), "操作失败,请重试!");
		} catch (Exception e) {
			MessageHelper.showSingleToast(getContext(), "链接失败,请稍候重试!");
			Log.e("JobPostViewActivity", e.getMessage(), e);
		}
	}
}
