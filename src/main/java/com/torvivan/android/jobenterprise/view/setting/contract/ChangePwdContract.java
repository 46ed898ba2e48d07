/*
 * View callbacks for the change-password screen: the raw result, the loading state and errors, as
 * driven by ChangePwdPresenter.
 */
package com.torvivan.android.jobenterprise.view.setting.contract;

import com.torvivan.android.jobenterprise.http.FeedResult;

/**
 * 修改密码
 */
public interface ChangePwdContract {
    interface View {
        void onChangePwdResult(FeedResult result);
        void showLoading();
        void hideLoading();
        void showError(Throwable throwable);
    }
}
