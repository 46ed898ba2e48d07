/*
 * Handles the reply to the send-code request: a successful Feedback shows a toast, and any other
 * reply ends the countdown so the button can be used again.
 */
package com.torvivan.android.jobenterprise.forgetpassword.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.MessageHelper;

final class SendCodeHandler extends ObjectRequestHandler<Feedback> {
	ForgetPassActivity activity;

	SendCodeHandler(ForgetPassActivity theActivity, Context ctx) {
		super(ctx);
		activity = theActivity;
	}

	@Override
	public final void onSuccess(final Object data) {
		try {
			final Feedback result = (Feedback) data;
			// A null reply or one that is not a Feedback throws here and is caught below, logged
			// with the activity's tag.
			if(result.isSuccess()) {
				MessageHelper.showToast(activity, "手机验证码已发送,请注意查收");
			} else {
				activity.countDownTimer.onFinish();
				activity.countDownTimer.cancel();
			}
		} catch (Exception e) {
			Log.e(activity.tag, e.getMessage(), e);
		}
	}
}
