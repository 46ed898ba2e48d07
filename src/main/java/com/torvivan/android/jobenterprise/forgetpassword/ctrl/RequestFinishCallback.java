/*
 * Ends the send-code countdown early on a network error or a timeout, handling both the same way
 * RequestFailureCallback handles request errors.
 */
package com.torvivan.android.jobenterprise.forgetpassword.ctrl;

import com.torvivan.android.common.http.handler.NetworkErrorListener;
import com.torvivan.android.common.util.LogUtil;

final class RequestFinishCallback implements NetworkErrorListener {
	ForgetPassActivity activity;

	RequestFinishCallback(ForgetPassActivity theActivity) {
		activity = theActivity;
	}
	
	@Override
	public void onNetworkError() {
		try {
			// Calling onFinish directly restores the button before cancel stops the ticks that
			// would disable it again.
			activity.countDownTimer.onFinish();
			activity.countDownTimer.cancel();
		} catch (Exception e) {
			LogUtil.logError(getClass(), e);
		}
	}

	@Override
	public void onTimeout() {
		try {
			// Same reset as for a network error, so a timed-out request also frees the button.
			activity.countDownTimer.onFinish();
			activity.countDownTimer.cancel();
		} catch (Exception e) {
			LogUtil.logError(getClass(), e);
		}
		
	}
}
