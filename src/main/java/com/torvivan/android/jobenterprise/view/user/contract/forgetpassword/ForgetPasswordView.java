/*
 * Declares the callbacks for password reset: the verification-code outcome as an ErrorResult, the
 * reset result as a FeedResult of ResetPwdBean, loading toggles and errors.
 */
package com.torvivan.android.jobenterprise.view.user.contract.forgetpassword;

import com.torvivan.android.jobenterprise.bean.user.ResetPwdBean;
import com.torvivan.android.jobenterprise.http.ErrorResult;
import com.torvivan.android.jobenterprise.http.FeedResult;

/**
 * 忘记密码
 */
public interface ForgetPasswordView {
    void onSmsCodeResult(ErrorResult result);

    void onResetPasswordResult(FeedResult<ResetPwdBean> result);

    void showLoading();

    void hideLoading();

    void showError(Throwable throwable);
}
