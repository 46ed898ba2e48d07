/*
 * Backs the talent search screen: it loads a page of search results, loads pages of jobs that can
 * be offered to a candidate, and sends the invitation. Each method issues one ApiService request
 * on the RxSchedulers schedulers, tracks it with addDisposable, and turns a false status into an
 * Exception passed to showError. The invite job list also reports how many items have been loaded
 * so far, together with the server total.
 */
package com.torvivan.android.jobenterprise.view.resume.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.home.PlatformJobListBean;
import com.torvivan.android.jobenterprise.bean.resume.SearchResumeBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.resume.contract.SearchResumeContract2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;

/**
 * 搜索人才与邀请投递
 */
public class SearchResumePresenter2 extends BasePresenter<SearchResumeContract2.View2> {

    private final ApiService apiService;

    @Inject
    SearchResumePresenter2(ApiService apiService) {
        this.apiService = apiService;
    }

    public void loadResumes(Map<String, Object> params, boolean refresh) {
        addDisposable(apiService.getSearchResumes(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<SearchResumeBean>>>applySchedulers())
                .subscribe(result -> {
                    if (result.isStatus()) {
                        view.showResumes(result.getResult().getData());
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }

    /** 可邀请的职位的一页：回调已加载条数与总条数 */
    public void loadInviteJobs(final Map<String, Object> params, boolean showLoading) {
        if (showLoading) {
            view.showLoading();
        }
        addDisposable(apiService.getPlatformJobs(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<PlatformJobListBean>>>applySchedulers())
                .subscribe(result -> {
                    // Cleared before the status check so that a failed response does not leave the
                    // indicator showing.
                    view.hideLoading();
                    if (!result.isStatus()) {
                        view.showError(new Exception(result.getMessage()));
                        return;
                    }
                    List<PlatformJobListBean> list = result.getResult().getData();
                    // Both paging keys must be in params and parse as integers, because the loaded
                    // count below is derived from them.
                    int page = Integer.parseInt(String.valueOf(params.get("currentpage")));
                    int size = Integer.parseInt(String.valueOf(params.get("pageSize")));
                    // Example: currentpage 1, pageSize 10 and 7 items give 0 * 10 + 7 = 7; page 2
                    // with 10 items gives 20. The cast binds before the multiplication, so the
                    // product is computed in long.
                    long loaded = (long) (page - 1) * size + list.size();
                    view.onInviteJobsLoaded(list, loaded, result.getResult().getTotal());
                }, throwable -> view.showError(throwable)));
    }

    /** jobIds 逗号分隔 */
    public void inviteJobs(String jobIds, int studentId) {
        // All selected jobs travel in one request as a single comma-separated jobIds string.
        Map<String, Object> params = new HashMap<>();
        params.put("jobIds", jobIds);
        params.put("studentId", studentId);
        addDisposable(apiService.inviteDelivery(params)
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(result -> {
                    // Only a successful result reaches onInviteSuccess; a failure becomes an
                    // Exception that carries the server message.
                    if (result.isStatus()) {
                        view.onInviteSuccess(result);
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }
}
