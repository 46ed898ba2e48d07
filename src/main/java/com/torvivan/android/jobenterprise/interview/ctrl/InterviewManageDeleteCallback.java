/*
 * Handles the server reply to an interview delete. On success the interview list reloads through
 * onRefresh; otherwise a delete-failed toast appears.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.MessageHelper;

final class InterviewManageDeleteCallback extends
		ObjectRequestHandler<Feedback> {
	final InterviewManageActivity activity;
	InterviewManageDeleteCallback(InterviewManageActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}
	
	public final void onSuccess(Object rs) {
		try {
			// A reply that is not a Feedback throws ClassCastException here. The catch below logs
			// it without a toast, as it does for any other exception.
			Feedback wrap = (Feedback) rs;
			if (wrap.isSuccess()) {
				this.activity.onRefresh();
			} else {
				MessageHelper.showSingleToast(getContext(), "删除失败");
			}
		} catch (Exception e) {
			Log.e("InterviewManageActivity",
					e.getMessage(), e);
		}
	}
}
