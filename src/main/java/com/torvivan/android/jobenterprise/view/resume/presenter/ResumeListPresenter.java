/*
 * Loads the resumes received for one job and shows them. requestResumes passes the caller's map to
 * ApiService.getJobResumes through the shared RxSchedulers transformer and keeps the subscription
 * with addDisposable. A success status shows the page's data. A failed status becomes an Exception
 * carrying the server message for showError, which also receives thrown errors.
 */
package com.torvivan.android.jobenterprise.view.resume.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.resume.ResumeListBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.resume.contract.ResumeContract;

import java.util.Map;
import javax.inject.Inject;

/**
 * 某职位收到的简历
 */
public class ResumeListPresenter extends BasePresenter<ResumeContract.View2> {

    private final ApiService apiService;

    @Inject
    ResumeListPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void requestResumes(Map<String, Object> params, boolean refresh) {
        addDisposable(apiService.getJobResumes(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<ResumeListBean>>>applySchedulers())
                .subscribe(result -> {
                    // Only the data list of the PagerResult reaches the view; its totals are not
                    // passed on.
                    if (result.isStatus()) {
                        view.showResumeList(result.getResult().getData());
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }
}
