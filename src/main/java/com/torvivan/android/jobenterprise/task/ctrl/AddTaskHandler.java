/*
 * Handles the server reply to an add-task request for AddTaskActivity: on a successful Feedback it
 * stores the returned id on the activity's task, broadcasts that task to task-list listeners and
 * closes the activity; otherwise it shows a failure toast.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.MessageHelper;

final class AddTaskHandler extends ObjectRequestHandler<Feedback> {

	AddTaskHandler(AddTaskActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	AddTaskActivity activity = null;

	@Override
	public final void onSuccess(Object result) {
		try {
			Feedback feedback = (Feedback) result;
			if (feedback.isSuccess()) {
				MessageHelper.showSingleToast(getContext(), "保存成功");
				Intent intent = new Intent("com.torvivan.update.task.list");
				intent.putExtra("updateFrom", "add");
				String userci = String.valueOf(feedback.getVo());
				// A vo that is not numeric, such as "abc", makes Long.valueOf throw, so control
				// jumps to the catch block: failure toast and log, no broadcast, activity left
				// open.
				long userIdint = Long.valueOf(userci);
				activity.task.setId(userIdint);
				intent.putExtra("task", activity.task);
				activity.sendBroadcast(intent);
				activity.finish();
			} else {
				MessageHelper.showSingleToast(getContext(), "添加失败");
				        System.out.println(result);
			}
		} catch (Exception e) {
			MessageHelper.showSingleToast(getContext(), "添加失败");
			Log.e(activity.tag, e.getMessage(), e);
		}
	}

}
