/*
 * Handles the server reply to a task edit for New_AddTaskActivity: on success it turns the
 * returned vo into a Talkinfo, sends it in a list-refresh broadcast marked "edit", sends a second
 * item-refresh broadcast and closes the activity.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Context;
import android.content.Intent;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.jobenterprise.task.vo.Talkinfo;

final class NewAddTaskUpdateHandler extends ObjectRequestHandler<Feedback>{

	NewAddTaskUpdateHandler(New_AddTaskActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	New_AddTaskActivity activity = null;
	@Override
	public final void onSuccess(Object result) {
		try {
			Feedback feedback = (Feedback) result;
			// A Feedback whose isSuccess is false produces no toast and no broadcast.
			if (feedback.isSuccess()) {
				// Writing vo out as JSON and reading it back converts whatever object it was
				// parsed into to a Talkinfo.
				Talkinfo list = JsonHelper.fromJson(JsonHelper.toJson(feedback.getVo()), Talkinfo.class);
				MessageHelper.showSingleToast(activity, "修改成功");
				Intent intent = new Intent("com.torvivan.update.task.list");
				intent.putExtra("updateFrom", "edit");
				intent.putExtra("task", list);
				activity.sendBroadcast(intent);
				// A fresh Intent is used here, so the item broadcast carries no extras.
				intent = new Intent("com.torvivan.update.task_item");
				activity.sendBroadcast(intent);
				activity.finish();
			}
		} catch (Exception e) {
			LogUtil.logError(activity.logTag, e);
		}
	}
}
