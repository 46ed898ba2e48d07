/*
 * Handles the reply to deleting a candidate from the resume list. On success it removes the
 * adapter's selected row, which InterviewResumeDeleteClickListener set before the confirmation
 * dialog. It then broadcasts to the edit screen and the interview manager so both reload. A toast
 * reports success or failure either way, while exceptions are only logged.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.MessageHelper;

final class InterviewResumeDeleteCallback extends ObjectRequestHandler<Feedback> {
	final InterviewResumeListActivity activity;
	InterviewResumeDeleteCallback(InterviewResumeListActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}
	
	public final void onSuccess(Object rs) {
		String text = "";
		try {
			Feedback wrap = (Feedback) rs;
			if (wrap.isSuccess()) {
				text = "删除成功";
				// The selected position must still be the deleted candidate's row at this point.
				this.activity.adapter.removeItem(this.activity.adapter.getSelectedPosition());
				// 刷新待面试
				String amKey = InterviewEditActivity.class + "";
				// Class.toString gives "class " plus the qualified name, which matches the action
				// the receivers compare against.
				Intent intent = new Intent(amKey);
				this.activity.sendBroadcast(intent);
				// 刷新面试管理
				String interviewManKey = InterviewManageActivity.class + "";
				Intent intenter = new Intent(interviewManKey);
				this.activity.sendBroadcast(intenter);
			} else {
				text = "删除失败";
			}
			MessageHelper.showSingleToast(getContext(), text);
		} catch (Exception e) {
			Log.e("InterviewResumeListActivity",
					e.getMessage(), e);
		}
	}
}
