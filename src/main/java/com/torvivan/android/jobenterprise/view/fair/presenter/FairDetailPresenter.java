/*
 * Loads the fair detail screen through three independent requests: the detail itself, the
 * questionnaire state, and the company's sign-up record. The two bean loaders unwrap the result
 * and turn a false status into an Exception with the server message. The questionnaire check
 * passes the whole FeedResult of Integer on. The calls share no state and can be made in any
 * order.
 */
package com.torvivan.android.jobenterprise.view.fair.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.fair.FairDetailBean;
import com.torvivan.android.jobenterprise.bean.fair.SignInfoBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.fair.contract.detail.FairDetailView;

import javax.inject.Inject;

/**
 * 招聘会详情
 */
public class FairDetailPresenter extends BasePresenter<FairDetailView> {

    private final ApiService apiService;

    @Inject
    FairDetailPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void loadFairDetail(int fairId) {
        addDisposable(apiService.getFairDetail(fairId)
                .compose(RxSchedulers.<FeedResult<FairDetailBean>>applySchedulers())
                .subscribe(result -> {
                    if (result.isStatus()) {
                        view.showFairDetail(result.getResult());
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }

    public void checkQuestionnaire(int fairId) {
        // No status check: onQuestionnaireStatus gets the full result and must read both the flag
        // and the Integer.
        addDisposable(apiService.checkQuestionnaire(fairId)
                .compose(RxSchedulers.<FeedResult<Integer>>applySchedulers())
                .subscribe(result -> view.onQuestionnaireStatus(result), throwable -> view.showError(throwable)));
    }

    /** 修改报名信息：取回报名信息 */
    public void loadSignInfo(int fairId) {
        // Calls the same endpoint as ApplyInfoPresenter.loadSignInfo but delivers through
        // showSignInfo, with the same conversion of a false status into an Exception.
        addDisposable(apiService.getSignInfo(fairId)
                .compose(RxSchedulers.<FeedResult<SignInfoBean>>applySchedulers())
                .subscribe(result -> {
                    if (result.isStatus()) {
                        view.showSignInfo(result.getResult());
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }
}
