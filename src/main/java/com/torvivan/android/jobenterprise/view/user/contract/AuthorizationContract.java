/*
 * Declares the callbacks for QR authorization: the server result paired with the status code the
 * request was sent with, plus errors.
 */
package com.torvivan.android.jobenterprise.view.user.contract;

import com.torvivan.android.jobenterprise.http.FeedResult;

/**
 * 扫码授权（网页登录）
 */
public interface AuthorizationContract {

    interface AuthorizationView {
        void onAuthorizeResult(FeedResult result, int statusCode);

        void showError(Throwable throwable);
    }
}
