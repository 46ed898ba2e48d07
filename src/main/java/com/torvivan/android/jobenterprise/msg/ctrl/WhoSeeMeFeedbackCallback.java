/*
 * Handles a Feedback reply by logging its success flag only; the activity's views stay as they are
 * either way.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import android.content.Context;

import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;

final class WhoSeeMeFeedbackCallback extends ObjectRequestHandler<Feedback> {

	final WhoSeeMeActivity activity;

	WhoSeeMeFeedbackCallback(final WhoSeeMeActivity activity, Context context) {
		super(context, false);
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object data) {
		// data is cast without a check, so a reply that is not a Feedback throws here.
		boolean b = ((Feedback) data).isSuccess();
		LogUtil.info(getClass().getSimpleName(), "success:" + b);
	}
}
