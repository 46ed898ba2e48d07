/*
 * Declares the callbacks an account-password login screen implements so a presenter can report the
 * login result, toggle a loading indicator and pass on errors.
 */
package com.torvivan.android.jobenterprise.view.user.contract;

import com.torvivan.android.jobenterprise.bean.user.LoginResultBean;
import com.torvivan.android.jobenterprise.http.FeedResult;

/**
 * 账号登录（AccountLoginActivity）
 */
public interface AccountLoginContract {

    interface AccountLoginView {
        void onLoginResult(FeedResult<LoginResultBean> result);

        void showLoading();

        void hideLoading();

        void showError(Throwable throwable);
    }
}
