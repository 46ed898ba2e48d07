/*
 * After the automatic login that SendCodeSessionErrorHandler starts, this repeats the send by
 * calling the activity's onSendCodeClick through the handler, and it only logs exceptions.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.job.util.LoginCallback;

/**
 * 发送验证码session重试回调函数
 */
final class SendCodeRetryCallback implements LoginCallback {

    /* Session错误回调 */
    final SendCodeSessionErrorHandler handler;

    /**
	 * 构造函数
	 */
	SendCodeRetryCallback(SendCodeSessionErrorHandler handler) {
		super();
		this.handler = handler;
	}

	@Override
    public final void onLoggedIn() {
        try {
            handler.activity.onSendCodeClick();
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
    }
}
