/*
 * Backs a screen of invited job seekers at a fair site. loadSiteList fetches one page from
 * ApiService and unwraps it. The three tag loaders each pass a different options source to
 * ChooseOptions.load and send the list to their own show method. Each request is its own
 * subscription handed to addDisposable, and both a false status flag and a thrown error end in
 * showError.
 */
package com.torvivan.android.jobenterprise.view.fair.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.fair.JobFairSiteIsInviteBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.fair.contract.JobSeekerContract;

import java.util.Map;
import javax.inject.Inject;

/**
 * 已邀请的求职者
 */
public class JobSeekerPresenter extends BasePresenter<JobSeekerContract.JobSeekerView> {

    private final ApiService apiService;

    @Inject
    JobSeekerPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Only the page's data list reaches the view; the pager's total is not forwarded by this
     * method.
     */
    public void loadSiteList(Map<String, Object> params) {
        addDisposable(apiService.getSiteAccostList(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<JobFairSiteIsInviteBean>>>applySchedulers())
                .subscribe(result -> {
                    if (result.isStatus()) {
                        view.showSiteList(result.getResult().getData());
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }

    public void loadEducations() {
        addDisposable(ChooseOptions.load(() -> ChooseOptions.educationsOnly())
                .subscribe(list -> view.showEducationTags(list), throwable -> view.showError(throwable)));
    }

    public void loadHotCities() {
        addDisposable(ChooseOptions.load(() -> ChooseOptions.hotCities())
                .subscribe(list -> view.showCityTags(list), throwable -> view.showError(throwable)));
    }

    public void loadImageFilters() {
        addDisposable(ChooseOptions.load(() -> ChooseOptions.imageOptions())
                .subscribe(list -> view.showImageTags(list), throwable -> view.showError(throwable)));
    }
}
