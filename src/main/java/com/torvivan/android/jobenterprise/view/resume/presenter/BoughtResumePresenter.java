/*
 * Loads a page of resumes the company has bought and shows its items. loadResumes sends the
 * caller's map to ApiService.getBoughtResumes through the shared RxSchedulers transformer. It
 * keeps the subscription with addDisposable. A success status shows the page's data; a failed
 * status becomes an Exception carrying the server message.
 */
package com.torvivan.android.jobenterprise.view.resume.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.resume.BoughtResumeBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.resume.contract.BoughtResumeContract;

import java.util.Map;
import javax.inject.Inject;

/**
 * 已购买的简历
 */
public class BoughtResumePresenter extends BasePresenter<BoughtResumeContract.View> {

    private final ApiService apiService;

    @Inject
    BoughtResumePresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void loadResumes(Map<String, Object> params, boolean isRefresh) {
        addDisposable(apiService.getBoughtResumes(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<BoughtResumeBean>>>applySchedulers())
                .subscribe(result -> {
                    // Only the data list of the PagerResult is passed on; its paging totals are
                    // not given to this view.
                    if (result.isStatus()) {
                        view.showResumes(result.getResult().getData());
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }
}
