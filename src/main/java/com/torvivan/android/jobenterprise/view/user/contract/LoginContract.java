/*
 * Declares the callbacks for the account login screen: an immediate login result, a separate
 * delayed path used by automatic login, loading toggles and error reporting.
 */
package com.torvivan.android.jobenterprise.view.user.contract;

import com.torvivan.android.jobenterprise.bean.user.LoginResultBean;
import com.torvivan.android.jobenterprise.http.FeedResult;

/**
 * 账号登录（AccountLoginFragment）
 */
public interface LoginContract {

    interface LoginView {
        void onLoginResult(FeedResult<LoginResultBean> result);

        /** 自动登录的结果，稍后再显示 */
        void showLoginResultDelayed(FeedResult<LoginResultBean> result);

        void showLoading();

        void hideLoading();

        void showError(Throwable throwable);
    }
}
