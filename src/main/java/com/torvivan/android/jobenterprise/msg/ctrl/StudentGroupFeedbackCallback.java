/*
 * Handles a Feedback reply by logging its success flag only; no view changes whether it succeeded
 * or not.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import android.content.Context;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.LogUtil;

final class StudentGroupFeedbackCallback extends ObjectRequestHandler<Feedback> {

	final StudentGroupSeeMeActivity activity;

	StudentGroupFeedbackCallback(final StudentGroupSeeMeActivity activity,
			Context context) {
		super(context, false);
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object data) {
		// data is cast to Feedback without a check, so a reply of another type throws here.
		boolean b = ((Feedback) data).isSuccess();
		LogUtil.info(getClass().getSimpleName(), "success:" + b);
	}
}
