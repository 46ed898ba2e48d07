/*
 * Declares the callbacks for completing company base info after registration: a verification-code
 * result, the submit result as AddEntBaseInfoRes, loading toggles and errors.
 */
package com.torvivan.android.jobenterprise.view.user.contract;

import com.torvivan.android.jobenterprise.bean.user.AddEntBaseInfoRes;
import com.torvivan.android.jobenterprise.http.ErrorResult;

/**
 * 注册后完善企业基本信息
 */
public interface RegisterFormContract {

    interface View {
        /** 发送验证码的结果 */
        void onSmsCodeResult(ErrorResult result);

        void onBaseInfoResult(AddEntBaseInfoRes result);

        void showLoading();

        void hideLoading();

        void showError(Throwable throwable);
    }
}
