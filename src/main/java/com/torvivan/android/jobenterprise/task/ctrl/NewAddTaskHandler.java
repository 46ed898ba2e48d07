/*
 * Handles the server reply to a new-task request for New_AddTaskActivity: success shows a toast,
 * broadcasts a list refresh marked "add" with no task attached and closes the activity, while
 * failure shows the server's own message.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Context;
import android.content.Intent;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;

final class NewAddTaskHandler extends ObjectRequestHandler<Feedback> {
	NewAddTaskHandler(New_AddTaskActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	New_AddTaskActivity activity = null;

	@Override
	public final void onSuccess(Object result) {
		try {
			Feedback feedback = (Feedback) result;

			if (feedback.isSuccess()) {
				MessageHelper.showSingleToast(activity, "保存成功");
				Intent intent = new Intent("com.torvivan.update.task.list");
				intent.putExtra("updateFrom", "add");
				activity.sendBroadcast(intent);
				activity.finish();
			} else {
				MessageHelper.showSingleToast(activity, feedback.getMsg());
			}
		} catch (Exception e) {
			// Any exception, including a result that is not a Feedback, is only logged; no toast
			// is shown and the activity stays open.
			LogUtil.logError(activity.logTag, e);
		}
	}
}
