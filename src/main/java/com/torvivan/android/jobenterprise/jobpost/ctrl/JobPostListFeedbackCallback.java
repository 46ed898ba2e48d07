/*
 * Handles the Feedback reply to a list operation. On success it reloads the list through loadData;
 * otherwise it shows a failure toast.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.MessageHelper;

final class JobPostListFeedbackCallback extends ObjectRequestHandler<Feedback> {
	final JobPostListActivity activity;

	JobPostListFeedbackCallback(JobPostListActivity jobPostListActivity,
			Context context) {
		super(context);
		activity = jobPostListActivity;
	}

	@Override
	public void onSuccess(Object result) {
		try {
			if (((Feedback) result).isSuccess())
				activity.loadData();
			else
				MessageHelper.showSingleToast(getContext(), "操作失败,请重试!");
			return;
		} catch (Exception e) {
			MessageHelper.showSingleToast(getContext(), "链接失败,请稍候重试!");
			Log.e("JobPostListActivity", e.getMessage(), e);
		}
	}
}
