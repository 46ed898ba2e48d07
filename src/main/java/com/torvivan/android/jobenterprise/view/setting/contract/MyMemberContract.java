/*
 * Callbacks for the membership screen: the VipBean on success, the loading state, and errors, as
 * driven by MyMemberPresenter.
 */
package com.torvivan.android.jobenterprise.view.setting.contract;

import com.torvivan.android.jobenterprise.bean.setting.VipBean;

/**
 * 我的会员
 */
public interface MyMemberContract {
    interface View {
        void showVipInfo(VipBean vipBean);
        void showLoading();
        void hideLoading();
        void showError(Throwable throwable);
    }
}
