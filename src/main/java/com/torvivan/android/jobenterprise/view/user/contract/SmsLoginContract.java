/*
 * Keeps the shared SMS login callbacks in a base View and splits the code-sending outcome into two
 * extensions. SmsLoginPresenter casts its view to the extension that matches the send method
 * called, so a screen must implement that extension.
 */
package com.torvivan.android.jobenterprise.view.user.contract;

import com.torvivan.android.jobenterprise.bean.user.LoginResultBean;
import com.torvivan.android.jobenterprise.http.ErrorResult;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.Feedback;

/**
 * 短信登录：SmsLoginFragment 是 LoginView，SmsLoginActivity 是 SmsLoginView，共用 SmsLoginPresenter
 */
public interface SmsLoginContract {

    interface View {
        void onLoginResult(FeedResult<LoginResultBean> result);

        void showLoading();

        void hideLoading();

        void showError(Throwable throwable);
    }

    interface LoginView extends View {
        void onSendCodeResult(ErrorResult result);
    }

    interface SmsLoginView extends View {
        void onSmsCodeSent(Feedback feedback);
    }
}
