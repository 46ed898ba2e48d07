/*
 * Requests a fair's questionnaire statistics by fair id and passes the whole FeedResult to the
 * view without checking its status, so the view reads the flag itself. Thrown errors go to
 * showError.
 */
package com.torvivan.android.jobenterprise.view.fair.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.fair.QuestionnaireStaticsBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.fair.contract.QuestionnaireResultContract;

import javax.inject.Inject;

/**
 * 问卷统计
 */
public class QuestionnaireResultPresenter extends BasePresenter<QuestionnaireResultContract.View> {

    private final ApiService apiService;

    @Inject
    QuestionnaireResultPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * The fair id travels as a plain int argument rather than inside a params map.
     */
    public void loadStatistics(int fairId) {
        addDisposable(apiService.getQuestionnaireStatics(fairId)
                .compose(RxSchedulers.<FeedResult<QuestionnaireStaticsBean>>applySchedulers())
                .subscribe(result -> view.showStatistics(result), throwable -> view.showError(throwable)));
    }
}
