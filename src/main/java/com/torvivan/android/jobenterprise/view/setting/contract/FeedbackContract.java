/*
 * Callbacks for the help list. FeedbackPresenter sends an empty list when the server reports
 * failure and uses showError only for request errors.
 */
package com.torvivan.android.jobenterprise.view.setting.contract;

import com.torvivan.android.jobenterprise.bean.setting.QuestionBean;

import java.util.List;

/**
 * 帮助与反馈：常见问题列表
 */
public interface FeedbackContract {
    interface View {
        void showQuestionList(List<QuestionBean> list);
        void showError(Throwable throwable);
    }
}
