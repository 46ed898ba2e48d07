/*
 * Fetches one page of recommended resumes through ApiService and passes its data list to the view.
 * A false status from the server is turned into an Exception that carries the server message, so
 * the view handles it through the same showError path as a network error. The request runs on the
 * RxSchedulers schedulers, and its subscription is registered with addDisposable from
 * BasePresenter.
 */
package com.torvivan.android.jobenterprise.view.resume.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.resume.RecommendResumeBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.resume.contract.RecommendResumeContract;

import java.util.Map;
import javax.inject.Inject;

/**
 * 推荐简历
 */
public class ResumePresenter extends BasePresenter<RecommendResumeContract.RecommendResumeView> {

    private final ApiService apiService;

    @Inject
    ResumePresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void getRecommendResumeList(Map<String, Object> params, boolean isRefresh) {
        addDisposable(apiService.getRecommendResumes(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<RecommendResumeBean>>>applySchedulers())
                .subscribe(result -> {
                    // When isStatus is false, getResult is never read, so a failed response may
                    // carry no result.
                    if (result.isStatus()) {
                        view.showResumeList(result.getResult().getData());
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }
}
