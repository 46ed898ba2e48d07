/*
 * Callbacks for showing the sign-up info of a fair application, or an error.
 */
package com.torvivan.android.jobenterprise.view.fair.contract;

import com.torvivan.android.jobenterprise.bean.fair.SignInfoBean;

/**
 * 报名信息
 */
public interface ApplyInfoContract {

    interface ApplyInfoView {
        void showApplyInfo(SignInfoBean info);
        void showError(Throwable throwable);
    }
}
