/*
 * Resets the edit-phone activity's code countdown when a request reports an error, and it ignores
 * the error details.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import com.torvivan.android.common.http.handler.RequestError;
import com.torvivan.android.common.http.handler.OnErrorListener;
import com.torvivan.android.common.util.LogUtil;

/** 
 * 请求异常回调，重置倒计时
 */
final class PhoneRequestErrorHandler implements OnErrorListener {
    /* 页面Activity */
    final EditCeilPhoneActivity activity;
    
    /**
	 * 构造函数
	 */
	PhoneRequestErrorHandler(EditCeilPhoneActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
    public final void onError(RequestError err) {
        // Runs the timer's finish handling, then cancels it; exceptions are logged and swallowed
        // so this error callback itself never throws.
        try {
            activity.countDownTimer.onFinish();
            activity.countDownTimer.cancel();
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
    }

}
