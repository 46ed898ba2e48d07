/*
 * Main-screen callbacks: starting a scan, toggling an unread marker, receiving an access-token
 * result, and the usual loading and error hooks.
 */
package com.torvivan.android.jobenterprise.view.home.contract;

import com.torvivan.android.jobenterprise.bean.camera.AccessToken;
import com.torvivan.android.jobenterprise.http.FeedResult;

/**
 * 主界面
 */
public interface MainContract {
    interface MainView {
        void startScan();
        void showReadPoint(boolean hasUnread);
        void onAccessToken(FeedResult<AccessToken> result);
        void showLoading();
        void hideLoading();
        void showError(Throwable throwable);
    }
}
