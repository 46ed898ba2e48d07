/*
 * Runs the on-site fair screen. It polls the site overview, loads invite candidates, deliveries
 * and jobs, sends invites, signs in and ignores deliveries. Polling is the only state: one
 * interval subscription held in polling, started by startPolling and ended by stopPolling. A
 * failed overview request is shown and then swallowed, so the timer keeps running. Paged loaders
 * reuse JobFairPresenter.page and pages, so params must hold currentpage and pageSize.
 */
package com.torvivan.android.jobenterprise.view.fair.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.employ.FairJobBean;
import com.torvivan.android.jobenterprise.bean.fair.JobFairSiteForInviteBean;
import com.torvivan.android.jobenterprise.bean.fair.JobFairSiteInfoBean;
import com.torvivan.android.jobenterprise.bean.fair.StuDeliveryResumeBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.fair.contract.JobFairSiteContract;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import javax.inject.Inject;

/**
 * 现场招聘会：概况轮询、求职者、投递、邀请、签到
 */
public class JobFairSitePresenter extends BasePresenter<JobFairSiteContract.JobFairSiteView> {

    private final ApiService apiService;

    @Inject
    JobFairSitePresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /** 轮询现场概况的间隔（秒） */
    private static final long POLL_SECONDS = 10;

    /**
     * Null whenever no loop is running; only startPolling sets it.
     */
    private Disposable polling;

    /** 现场概况：立即取一次，之后定时刷新（showFairInfo 再刷新求职者与投递） */
    public void startPolling(final int fairId) {
        // Ends any earlier loop first, so calling startPolling again, for instance with another
        // fairId, never leaves two timers running.
        stopPolling();
        // The first tick fires at once because the initial delay is 0, then every 10 seconds.
        // concatMap waits for each request to finish before starting the next, so slow responses
        // queue up rather than overlap.
        polling = Observable.interval(0, POLL_SECONDS, TimeUnit.SECONDS)
                .concatMap(tick -> apiService.getSiteInfo(fairId)
                        .compose(RxSchedulers.<FeedResult<JobFairSiteInfoBean>>applySchedulers())
                        .doOnError(throwable -> view.showError(throwable))
                        .onErrorResumeNext(Observable.<FeedResult<JobFairSiteInfoBean>>empty()))
                .subscribe(result -> {
                    // A false status is skipped without notice; unlike the other loaders, it never
                    // reaches showError.
                    if (result.isStatus()) {
                        view.showFairInfo(result.getResult());
                    }
                }, throwable -> view.showError(throwable));
        // polling is also passed to addDisposable. Disposing an already disposed RxJava Disposable
        // has no effect, so disposing it more than once is harmless.
        addDisposable(polling);
    }

    public void stopPolling() {
        if (polling != null) {
            polling.dispose();
            // Cleared so that a second stopPolling call does nothing.
            polling = null;
        }
    }

    public void checkQuestionnaire(int fairId) {
        addDisposable(apiService.checkQuestionnaire(fairId)
                .compose(RxSchedulers.<FeedResult<Integer>>applySchedulers())
                .subscribe(result -> view.onQuestionnaireResult(result), throwable -> view.showError(throwable)));
    }

    public void loadInviteList(final Map<String, Object> params, final boolean isRefresh) {
        addDisposable(apiService.getSiteInviteList(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<JobFairSiteForInviteBean>>>applySchedulers())
                .subscribe(result -> {
                    if (result.isStatus()) {
                        // isRefresh is passed through to the view, and the page count is computed
                        // from pageSize in params.
                        view.showInviteList(result.getResult().getData(), isRefresh, JobFairPresenter.pages(params, result.getResult()));
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }

    /**
     * fairId is a String here, unlike the int used by the other calls; the whole list is returned
     * without paging.
     */
    public void loadDeliveryList(String fairId) {
        addDisposable(apiService.getSiteDeliveryList(fairId)
                .compose(RxSchedulers.<FeedResult<List<StuDeliveryResumeBean>>>applySchedulers())
                .subscribe(result -> {
                    if (result.isStatus()) {
                        view.showDeliveryList(result.getResult());
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }

    public void loadFairJobs(final Map<String, Object> params) {
        addDisposable(apiService.getFairJobs(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<FairJobBean>>>applySchedulers())
                .subscribe(result -> {
                    if (result.isStatus()) {
                        // Delivers the same values as JobFairPresenter.loadJobs: a copied list,
                        // the requested page and the total page count from params.
                        view.showFairJobs(new ArrayList<>(result.getResult().getData()), JobFairPresenter.page(params), JobFairPresenter.pages(params, result.getResult()));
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
                        view.onInviteResult(result);
                    } else {
                        view.showError(new Exception(result.getMessage()));
                        // onInviteFailed follows showError both on a false status and on a request
                        // error. The view therefore gets a failure signal on every failing path,
                        // while success calls only onInviteResult.
                        view.onInviteFailed();
                    }
                }, throwable -> {
                    view.showError(throwable);
                    view.onInviteFailed();
                }));
    }

    /** 现场签到（fairId、lat、lon） */
    public void signIn(Map<String, Object> params) {
        // The raw result goes to onSignResult without a status check.
        addDisposable(apiService.siteSignIn(params)
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(result -> view.onSignResult(result), throwable -> view.showError(throwable)));
    }

    public void ignoreDelivery(String id) {
        // The raw result goes to onDeliveryIgnored without a status check, as with signIn.
        addDisposable(apiService.ignoreDelivery(id)
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(result -> view.onDeliveryIgnored(result), throwable -> view.showError(throwable)));
    }
}
