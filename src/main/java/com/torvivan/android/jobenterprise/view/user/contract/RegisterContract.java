/*
 * Declares the callbacks registration needs: the outcome of sending a verification code as an
 * ErrorResult, the registration result carrying login data, loading toggles and errors.
 */
package com.torvivan.android.jobenterprise.view.user.contract;

import com.torvivan.android.jobenterprise.bean.user.LoginResultBean;
import com.torvivan.android.jobenterprise.http.ErrorResult;
import com.torvivan.android.jobenterprise.http.FeedResult;

/**
 * 注册
 */
public interface RegisterContract {

    interface View {
        /** 发送验证码的结果 */
        void onSmsCodeResult(ErrorResult errorResult);

        void onRegisterResult(FeedResult<LoginResultBean> result);

        void showLoading();

        void hideLoading();

        void showError(Throwable throwable);
    }
}
