/*
 * Handles the server's reply to saving an edited job post. A non-null, successful Feedback
 * triggers two global broadcasts and one local broadcast about the change, finishes the edit
 * activity and shows a success toast. A null or unsuccessful Feedback, or any exception, shows a
 * failure toast instead.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.MessageHelper;

final class JobPostEditSaveCallback extends ObjectRequestHandler<Feedback> {

	final JobPostEditActivity activity;

	JobPostEditSaveCallback(JobPostEditActivity activity,
			Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public final void onSuccess(Object result) {
		try {
			// A result that is not a Feedback throws ClassCastException here, which the catch
			// below turns into the failure toast.
			Feedback feedback = (Feedback) result;
			if (feedback != null && feedback.isSuccess()) {
				Intent intent = new Intent("com.torvivan.update.post_list");
				intent.putExtra("jobInfo", activity.jobInfo);
				intent.putExtra("updateFrom", "edit");
				intent.putExtra("isMore", activity.isMore);
				activity.sendBroadcast(intent);

				Intent item_intent = new Intent("com.torvivan.update.post_item");
				activity.sendBroadcast(item_intent);

				// Sent through LocalBroadcastManager, so it stays inside this app's process,
				// unlike the two sendBroadcast calls above.
				Intent pv_intent = new Intent ("updateJobpost");
				LocalBroadcastManager.getInstance(activity).sendBroadcast(pv_intent);

				activity.finish();
				MessageHelper.showSingleToast(getContext(),"修改成功");
			} else {
				MessageHelper.showSingleToast(getContext(),"修改失败");
				System.out.println(result);
			}
		} catch (Exception exception) {
			MessageHelper.showSingleToast(getContext(),"修改失败");
			Log.e("JobPostEditActivity", exception.getMessage(), exception);
		}
	}
}
