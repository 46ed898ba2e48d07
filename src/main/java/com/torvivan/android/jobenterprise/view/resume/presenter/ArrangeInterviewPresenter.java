/*
 * Sends an interview invitation and reports its outcome to the view. invite shows loading and
 * passes the caller's map to ApiService.arrangeInterview. The whole FeedResult then goes to
 * onInviteResult, so the view checks its status itself; thrown errors go to showError.
 */
package com.torvivan.android.jobenterprise.view.resume.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.resume.contract.ArrangeInterviewContract;

import java.util.Map;
import javax.inject.Inject;

/**
 * 安排面试：发出面试邀请
 */
public class ArrangeInterviewPresenter extends BasePresenter<ArrangeInterviewContract.ArrangeInterviewView> {

    private final ApiService apiService;

    @Inject
    ArrangeInterviewPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void invite(Map<String, Object> params) {
        view.showLoading();
        addDisposable(apiService.arrangeInterview(params)
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(result -> {
                    // Loading is hidden before the result is delivered, whatever status the
                    // response carries.
                    view.hideLoading();
                    view.onInviteResult(result);
                }, throwable -> view.showError(throwable)));
    }
}
