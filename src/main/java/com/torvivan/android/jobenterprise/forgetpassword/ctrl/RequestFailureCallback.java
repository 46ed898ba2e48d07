/*
 * Ends the send-code countdown early when the request reports an error, so the user can ask for a
 * new code at once.
 */
package com.torvivan.android.jobenterprise.forgetpassword.ctrl;

import com.torvivan.android.common.http.handler.OnErrorListener;
import com.torvivan.android.common.http.handler.RequestError;
import com.torvivan.android.common.util.LogUtil;

final class RequestFailureCallback implements OnErrorListener {
	ForgetPassActivity activity;

	RequestFailureCallback(ForgetPassActivity theActivity) {
		activity = theActivity;
	}

	@Override
	public final void onError(final RequestError error) {
		try {
			// onFinish re-enables the button first and cancel then stops the ticks that would lock
			// it again; if no timer exists the exception is caught and logged.
			activity.countDownTimer.onFinish();
			activity.countDownTimer.cancel();
		} catch (Exception e) {
			LogUtil.logError(getClass(), e);
		}
	}
}
