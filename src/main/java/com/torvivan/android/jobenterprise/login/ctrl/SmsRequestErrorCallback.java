/*
 * Stops smsTimer, via onFinish then cancel, when the SMS request reports an error. Any exception,
 * including a null smsTimer, is logged instead of thrown.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import com.torvivan.android.common.http.handler.RequestError;
import com.torvivan.android.common.http.handler.OnErrorListener;
import com.torvivan.android.common.util.LogUtil;

final class SmsRequestErrorCallback implements OnErrorListener {
	final RegisterActivity activity;
	SmsRequestErrorCallback(RegisterActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onError(RequestError error) {
		try {
			activity.smsTimer.onFinish();
			activity.smsTimer.cancel();
		} catch (Exception e) {
			LogUtil.error(this.getClass(), e);
		}
	}
}
