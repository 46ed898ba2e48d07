/*
 * Resets the edit-phone activity's code countdown when a request fails with a network error or
 * times out, and both callbacks do exactly the same thing.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import com.torvivan.android.common.http.handler.NetworkErrorListener;
import com.torvivan.android.common.util.LogUtil;

/** 
 * 请求网络异常及超时回调，重置倒计时
 */
final class PhoneRequestDismissHandler implements NetworkErrorListener {

    /* 页面Activity */
    final EditCeilPhoneActivity activity;

    /**
	 * 构造函数
	 */
	PhoneRequestDismissHandler(EditCeilPhoneActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
    public final void onNetworkError() {
        // The timer's finish handling runs first, then cancel stops it from ticking further; any
        // exception is only logged, so the callback never throws.
        try {
            activity.countDownTimer.onFinish();
            activity.countDownTimer.cancel();
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
    }

    @Override
    public final void onTimeout() {
        try {
            activity.countDownTimer.onFinish();
            activity.countDownTimer.cancel();
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
    }

}
