/*
 * Callbacks for a single help article: QuestionDetailPresenter shows the question on success and
 * reports every failure through showError.
 */
package com.torvivan.android.jobenterprise.view.setting.contract;

import com.torvivan.android.jobenterprise.bean.setting.QuestionBean;

/**
 * 常见问题详情
 */
public interface QuestionDetailContract {
    interface View {
        void showQuestion(QuestionBean question);
        void showLoading();
        void hideLoading();
        void showError(Throwable throwable);
    }
}
