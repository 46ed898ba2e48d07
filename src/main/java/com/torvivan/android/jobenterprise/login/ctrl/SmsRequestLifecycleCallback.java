/*
 * Stops smsTimer, via onFinish then cancel, when the SMS request hits a network error or a
 * timeout. Both paths do the same work and log any exception, such as a null smsTimer, rather than
 * throw it.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import com.torvivan.android.common.http.handler.NetworkErrorListener;
import com.torvivan.android.common.util.LogUtil;

final class SmsRequestLifecycleCallback implements
		NetworkErrorListener {
	final RegisterActivity activity;
	SmsRequestLifecycleCallback(RegisterActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onNetworkError() {
		try {
			activity.smsTimer.onFinish();
			activity.smsTimer.cancel();
		} catch (Exception e) {
			LogUtil.error(getClass(), e);
		}
	}

	@Override
	public final void onTimeout() {
		try {
			activity.smsTimer.onFinish();
			activity.smsTimer.cancel();
		} catch (Exception e) {
			LogUtil.error(getClass(), e);
		}
	}
}
