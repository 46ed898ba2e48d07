/*
 * Backs the on-site job seeker screen. It lists seekers, lists jobs they can be invited to, sends
 * invites, and loads filter options. Job pages are delivered with the requested page and the total
 * page count. page and pages compute these from params, and JobFairSitePresenter uses them too.
 * Both helpers need currentpage and pageSize entries in params.
 */
package com.torvivan.android.jobenterprise.view.fair.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.employ.FairJobBean;
import com.torvivan.android.jobenterprise.bean.fair.JobFairSiteForInviteBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.fair.contract.JobHuntingContract;

import java.util.ArrayList;
import java.util.Map;
import javax.inject.Inject;

/**
 * 现场求职者：列表、邀请投递
 */
public class JobFairPresenter extends BasePresenter<JobHuntingContract.JobHuntingView> {

    private final ApiService apiService;

    @Inject
    JobFairPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void loadSites(Map<String, Object> params) {
        addDisposable(apiService.getSiteInviteList(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<JobFairSiteForInviteBean>>>applySchedulers())
                .subscribe(result -> {
                    if (result.isStatus()) {
                        view.showSites(result.getResult().getData());
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }

    /** 邀请时可选的职位 */
    public void loadJobs(final Map<String, Object> params) {
        addDisposable(apiService.getFairJobs(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<FairJobBean>>>applySchedulers())
                .subscribe(result -> {
                    if (result.isStatus()) {
                        // The data is copied into a new ArrayList before it reaches the view. The
                        // page values come from params, not from the response.
                        view.showJobs(new ArrayList<>(result.getResult().getData()), page(params), pages(params, result.getResult()));
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }

    public void sendInvite(Map<String, Object> params) {
        addDisposable(apiService.sendSiteInvite(params)
                .compose(RxSchedulers.<FeedResult<Integer>>applySchedulers())
                .subscribe(result -> {
                    if (result.isStatus()) {
                        // On success the view gets only a signal, not the result data.
                        view.onInviteSuccess();
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }

    public void loadEducations() {
        addDisposable(ChooseOptions.load(() -> ChooseOptions.educationsOnly())
                .subscribe(list -> view.showEducation(list), throwable -> view.showError(throwable)));
    }

    public void loadHotCities() {
        addDisposable(ChooseOptions.load(() -> ChooseOptions.hotCities())
                .subscribe(list -> view.showHotCities(list), throwable -> view.showError(throwable)));
    }

    public void loadImageOptions() {
        addDisposable(ChooseOptions.load(() -> ChooseOptions.imageOptions())
                .subscribe(list -> view.showImages(list), throwable -> view.showError(throwable)));
    }

    /** 请求的页码 */
    static long page(Map<String, Object> params) {
        // String.valueOf followed by parseLong accepts an Integer, Long or String value. A missing
        // key becomes "null", and parseLong then throws NumberFormatException. When that happens
        // inside a subscriber, RxJava routes the exception to its error callback.
        return Long.parseLong(String.valueOf(params.get("currentpage")));
    }

    /** 总页数 */
    static long pages(Map<String, Object> params, PagerResult<?> result) {
        long size = Long.parseLong(String.valueOf(params.get("pageSize")));
        // Ceiling division: a total of 45 with pageSize 20 gives (45 + 19) / 20 = 3 pages, and a
        // total of 0 gives 0. A pageSize of 0 throws ArithmeticException.
        return (result.getTotal() + size - 1) / size;
    }
}
