/*
 * Loads one help article by its id and shows it. Loading starts before the request and is hidden
 * on any response. A false status becomes an Exception that carries the server message, while a
 * thrown error goes straight to showError. The subscription is tracked with addDisposable.
 */
package com.torvivan.android.jobenterprise.view.setting.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.setting.QuestionBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.setting.contract.QuestionDetailContract;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * 常见问题详情
 */
public class QuestionDetailPresenter extends BasePresenter<QuestionDetailContract.View> {

    private final ApiService apiService;

    @Inject
    QuestionDetailPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void loadQuestion(int articleId) {
        view.showLoading();
        addDisposable(apiService.getQuestion(articleId)
                .compose(RxSchedulers.<FeedResult<QuestionBean>>applySchedulers())
                .subscribe(new Consumer<FeedResult<QuestionBean>>() {
                    @Override
                    public void accept(FeedResult<QuestionBean> result) throws Exception {
                        view.hideLoading();
                        // Only a successful response reaches showQuestion; otherwise getResult is
                        // not read.
                        if (result.isStatus()) {
                            view.showQuestion(result.getResult());
                        } else {
                            view.showError(new Exception(result.getMessage()));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }
}
