/*
 * Loads resumes matching the company's hiring intent and shows them. loadResumes passes the
 * caller's map to ApiService.getInterestResumes through the shared RxSchedulers transformer and
 * keeps the subscription with addDisposable. A success status shows the page's data; a failed
 * status becomes an Exception carrying the server message, and thrown errors also reach showError.
 */
package com.torvivan.android.jobenterprise.view.resume.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.home.SimpleResume;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.resume.contract.interestresume.InterestResumeContract;

import java.util.Map;
import javax.inject.Inject;

/**
 * 符合招聘意向的简历
 */
public class InterestResumePresenter extends BasePresenter<InterestResumeContract> {

    private final ApiService apiService;

    @Inject
    InterestResumePresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void loadResumes(Map<String, Object> params) {
        addDisposable(apiService.getInterestResumes(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<SimpleResume>>>applySchedulers())
                .subscribe(result -> {
                    if (result.isStatus()) {
                        view.showResumes(result.getResult().getData());
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }
}
