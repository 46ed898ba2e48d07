/*
 * After the automatic login that SubmitPhoneSessionErrorHandler starts, this repeats the submit by
 * calling the activity's onBindClick through the handler, logging any exception instead of
 * throwing.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.job.util.LoginCallback;

/**
 * 提交手机号session重试回调函数
 */
final class SubmitPhoneRetryCallback implements LoginCallback {

    /** Session错误回调 */
    final SubmitPhoneSessionErrorHandler handler;

    /**
	 * 构造函数
	 */
	SubmitPhoneRetryCallback(SubmitPhoneSessionErrorHandler handler) {
		super();
		this.handler = handler;
	}

    @Override
    public final void onLoggedIn() {
        try {
            handler.activity.onBindClick();
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
    }

}
