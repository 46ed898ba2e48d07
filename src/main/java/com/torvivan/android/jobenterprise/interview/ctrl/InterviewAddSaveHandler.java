/*
 * Handles the server reply to saving a new interview. It shows a success or failure toast. On
 * success it stores the returned id on the activity's interview, broadcasts the
 * InterviewManageActivity class-string action and closes the add screen.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Context;
import android.content.Intent;

import com.activeandroid.util.Log;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.MessageHelper;

final class InterviewAddSaveHandler extends ObjectRequestHandler<Feedback> {

	final InterviewAddActivity activity;

	InterviewAddSaveHandler(InterviewAddActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public final void onSuccess(Object response) {
		try {
			Feedback feedback = (Feedback)response;
			String message;
			if (feedback.isSuccess()) {
				message = "保存成功";
			} else {
				message = "保存失败";
			}
			MessageHelper.showSingleToast(getContext(), message);
			if (feedback.isSuccess()) {
				// The feedback's vo is turned into text and parsed as a Long. A non-numeric vo
				// throws NumberFormatException, caught below, so the broadcast and finish are
				// skipped.
				Long id = Long.valueOf((new StringBuilder()).append(feedback.getVo()).toString());
				// When interview is null, the id is not stored, but the broadcast and finish still
				// run.
				if (activity.interview != null) {
					activity.interview.setId(id);
				}
				// The action is the Class toString, "class
				// com.torvivan.android.jobenterprise.interview.ctrl.InterviewManageActivity". A
				// receiver must register that exact string.
				Intent intent = new Intent((new StringBuilder()).append(InterviewManageActivity.class).toString());
				activity.sendBroadcast(intent);
				activity.finish();
			}
		} catch (Exception e) {
			// Any exception, including a ClassCastException for a non-Feedback reply, is only
			// logged and the screen stays open.
			Log.e("InterviewAddActivity", e.getMessage(), e);
		}
	}
}
