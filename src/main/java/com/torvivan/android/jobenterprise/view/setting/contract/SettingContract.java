/*
 * Callbacks for the settings screen: WeChat binding state and unbinding, the cache size text, the
 * logout result, the loading state and errors.
 */
package com.torvivan.android.jobenterprise.view.setting.contract;

import com.torvivan.android.jobenterprise.http.FeedResult;

/**
 * 设置
 */
public interface SettingContract {
    interface View {
        void onWechatBindState(FeedResult<Boolean> result);
        void onWechatUnbound(FeedResult result);
        void showCacheSize(String cacheSize);
        void onLogoutResult(FeedResult result);
        void showLoading();
        void hideLoading();
        void showError(Throwable throwable);
    }
}
