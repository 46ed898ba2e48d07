/*
 * Loads a fair questionnaire and sends answers back through two separate ApiService calls. None of
 * these methods checks the status flag, so the view receives the raw FeedResult and must judge
 * success itself.
 */
package com.torvivan.android.jobenterprise.view.fair.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.fair.QuestionnaireBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.fair.contract.QuestionnaireContract;

import java.util.Map;
import javax.inject.Inject;

/**
 * 招聘会问卷
 */
public class QuestionnairePresenter extends BasePresenter<QuestionnaireContract.View> {

    private final ApiService apiService;

    @Inject
    QuestionnairePresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void loadQuestionnaire(Map<String, Object> params) {
        addDisposable(apiService.getQuestionnaire(params)
                .compose(RxSchedulers.<FeedResult<QuestionnaireBean>>applySchedulers())
                .subscribe(result -> view.showQuestionnaire(result), throwable -> view.showError(throwable)));
    }

    /** 单位信息页 */
    public void saveAnswers(Map<String, Object> params, final boolean saveRecord) {
        // saveRecord is not sent to the server. It is captured and echoed back with the result so
        // that onSubmitResult can tell which kind of submission finished.
        addDisposable(apiService.saveQuestionnaireRecord(params)
                .compose(RxSchedulers.<FeedResult<Integer>>applySchedulers())
                .subscribe(result -> view.onSubmitResult(result, saveRecord), throwable -> view.showError(throwable)));
    }

    /** 一道题的答案 */
    public void submitAnswers(Map<String, Object> params, final boolean saveRecord) {
        // Same flow as saveAnswers, but against the answer-submission endpoint. Both share
        // onSubmitResult, so the echoed flag is how the view tells the two apart.
        addDisposable(apiService.submitQuestionnaireAnswer(params)
                .compose(RxSchedulers.<FeedResult<Integer>>applySchedulers())
                .subscribe(result -> view.onSubmitResult(result, saveRecord), throwable -> view.showError(throwable)));
    }
}
