/*
 * Handles the sign-up submit response by converting the response object to JSON and parsing that
 * into a Feedback. On success it shows a toast and sends a local joinJobFairSuccess broadcast with
 * the returned record as JSON in fairEnt. It then closes the form.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;

final class SignResultHandler extends ObjectRequestHandler<Object>{
	
	final JobFairSignActivity activity;

	SignResultHandler(JobFairSignActivity activity,Context ctx) {
		super(ctx);
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object response) {
		try {
			String feedbackString = JsonHelper.toJson(response);
			Feedback feedback = JsonHelper.fromJson(feedbackString, Feedback.class);
			// A feedback that is not a success does nothing, which leaves the form open with no
			// message.
			if(feedback.isSuccess()){
				MessageHelper.showSingleToast(activity, "报名成功");
				Intent msgIntent = new Intent("joinJobFairSuccess");
				msgIntent.putExtra("fairEnt", JsonHelper.toJson(feedback.getVo()));
				// The detail screen registers a receiver for this action name.
				LocalBroadcastManager.getInstance(activity).sendBroadcast(msgIntent);
				activity.finish();
			}
		} catch (Exception e) {
			MessageHelper.showSingleToast(activity, "请求数据失败");
			LogUtil.logException(getClass(), e);
		}
	}
}
