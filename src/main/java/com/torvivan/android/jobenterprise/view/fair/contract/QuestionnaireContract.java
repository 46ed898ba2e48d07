/*
 * Callbacks for a fair questionnaire: the raw questionnaire reply, a submit reply, or an error.
 */
package com.torvivan.android.jobenterprise.view.fair.contract;

import com.torvivan.android.jobenterprise.bean.fair.QuestionnaireBean;
import com.torvivan.android.jobenterprise.http.FeedResult;

/**
 * 招聘会问卷
 */
public interface QuestionnaireContract {

    interface View {
        void showQuestionnaire(FeedResult<QuestionnaireBean> result);
        /**
         * saveRecord travels with the reply so the implementer can tell which kind of submit
         * produced it.
         */
        void onSubmitResult(FeedResult<Integer> result, boolean saveRecord);
        void showError(Throwable throwable);
    }
}
