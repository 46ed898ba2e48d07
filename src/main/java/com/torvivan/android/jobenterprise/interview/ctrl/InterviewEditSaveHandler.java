/*
 * Handles the reply to saving an edited interview. On success it broadcasts the
 * InterviewManageActivity class-string action, and in either case it shows a success or failure
 * toast; the edit screen stays open.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Context;
import android.content.Intent;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.MessageHelper;

final class InterviewEditSaveHandler extends ObjectRequestHandler<Feedback> {

	final InterviewEditActivity activity;

	InterviewEditSaveHandler(InterviewEditActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public final void onSuccess(Object response) {
		// There is no try block here, so a non-Feedback reply throws ClassCastException out of
		// onSuccess.
		Feedback feedback = (Feedback)response;
		String message;
		if (feedback.isSuccess()) {
			message = "保存成功";
		} else {
			message = "保存失败";
		}
		if (feedback.isSuccess()) {
			// The action is the Class toString, the same string InterviewAddSaveHandler
			// broadcasts.
			Intent intent = new Intent((new StringBuilder()).append(InterviewManageActivity.class).toString());
			activity.sendBroadcast(intent);
		}
		MessageHelper.showSingleToast(getContext(), message);
	}
}
