/*
 * Loads one page of resumes that belong to a saved search group and passes its data list to the
 * view. A false status becomes an Exception built from the server message and goes to showError,
 * the same path as a network error. The subscription is tracked with addDisposable.
 */
package com.torvivan.android.jobenterprise.view.resume.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.resume.SearchResumeBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.resume.contract.SearchResumeContract;

import java.util.Map;
import javax.inject.Inject;

/**
 * 搜索组合下的简历
 */
public class SearchResumePresenter extends BasePresenter<SearchResumeContract.View2> {

    private final ApiService apiService;

    @Inject
    SearchResumePresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /** groupId 搜索组合 id，currentpage、pageSize */
    public void getGroupResumes(Map<String, Object> params) {
        // params is forwarded unchanged. The paging keys are not read or checked here, unlike the
        // invite job paging in SearchResumePresenter2.
        addDisposable(apiService.getGroupResumes(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<SearchResumeBean>>>applySchedulers())
                .subscribe(result -> {
                    if (result.isStatus()) {
                        view.showResumes(result.getResult().getData());
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }
}
