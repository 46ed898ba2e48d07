/*
 * Reacts to a session error on the send-code request. A code equal to the SessionSingleError id
 * goes to single-login handling; any other code, null included, starts an automatic login that
 * retries sending through SendCodeRetryCallback.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

/**
 * Session错误回调
 */
final class SendCodeSessionErrorHandler implements SessionErrorListener {

    /* 页面Activity */
    final EditCeilPhoneActivity activity;

    /**
	 * 构造函数
	 */
	SendCodeSessionErrorHandler(EditCeilPhoneActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
    public final void onSessionError(String errorCode) {
        if (errorCode != null && errorCode.equals(String
                .valueOf(DTEnum.FeedBackCode.SessionSingleError
                        .getId()))) {
            LoginCmd.handleSingleLogin(activity, true);
        } else {
            LoginCmd.autoLogin(activity, true,
                    new SendCodeRetryCallback(this));
        }
    }

}
