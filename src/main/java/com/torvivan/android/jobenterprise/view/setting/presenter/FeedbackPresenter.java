/*
 * Loads the common-questions list and always gives the view a list: the page data on success, or
 * an empty list when the server reports failure. Only errors thrown by the request reach
 * showError. The subscription is tracked with addDisposable.
 */
package com.torvivan.android.jobenterprise.view.setting.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.setting.QuestionBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.setting.contract.FeedbackContract;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

/**
 * 常见问题列表
 */
public class FeedbackPresenter extends BasePresenter<FeedbackContract.View> {

    private final ApiService apiService;

    @Inject
    FeedbackPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void getQuestionList(Map<String, Object> params) {
        addDisposable(apiService.getQuestionList(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<QuestionBean>>>applySchedulers())
                .subscribe(new Consumer<FeedResult<PagerResult<QuestionBean>>>() {
                    @Override
                    public void accept(FeedResult<PagerResult<QuestionBean>> result) throws Exception {
                        // A false status yields an empty ArrayList instead of an error, so the
                        // view shows an empty list and never receives the server message.
                        view.showQuestionList(result.isStatus() ? result.getResult().getData() : new ArrayList<QuestionBean>());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }
}
