/*
 * Callbacks for questionnaire statistics: the raw statistics reply, whose status the implementer
 * must check, or an error.
 */
package com.torvivan.android.jobenterprise.view.fair.contract;

import com.torvivan.android.jobenterprise.bean.fair.QuestionnaireStaticsBean;
import com.torvivan.android.jobenterprise.http.FeedResult;

/**
 * 问卷统计
 */
public interface QuestionnaireResultContract {

    interface View {
        void showStatistics(FeedResult<QuestionnaireStaticsBean> result);
        void showError(Throwable throwable);
    }
}
