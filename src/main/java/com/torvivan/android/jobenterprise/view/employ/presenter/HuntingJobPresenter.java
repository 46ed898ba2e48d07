/*
 * Loads a fair's jobs and job details and submits resume deliveries for a student. List and detail
 * replies are status-checked, and a failed status becomes an Exception. Delivery replies reach the
 * view unchecked. deliverResume and quickDeliver send the same request, built by deliverParams,
 * and differ only in which view callback receives the reply.
 */
package com.torvivan.android.jobenterprise.view.employ.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.employ.FairJobBean;
import com.torvivan.android.jobenterprise.bean.employ.JobDetailBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.employ.contract.HuntingJobContract;

import java.util.HashMap;
import java.util.Map;
import javax.inject.Inject;

/**
 * 刷脸投递：招聘会职位、投递
 */
public class HuntingJobPresenter extends BasePresenter<HuntingJobContract.View> {

    private final ApiService apiService;

    @Inject
    HuntingJobPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void getFairJobs(Map<String, Object> params) {
        addDisposable(apiService.getFairJobs(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<FairJobBean>>>applySchedulers())
                .subscribe(result -> {
                    if (result.isStatus()) {
                        // Only the page's item list reaches the view.
                        view.showFairJobs(result.getResult().getData());
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }

    /**
     * isDeliver plays no part in the request; it is carried unchanged into showJobDetail so the
     * view can tell the two kinds of call apart.
     */
    public void getJobDetail(Map<String, Object> params, final boolean isDeliver) {
        addDisposable(apiService.getJobDetail(params)
                .compose(RxSchedulers.<FeedResult<JobDetailBean>>applySchedulers())
                .subscribe(result -> {
                    if (result.isStatus()) {
                        view.showJobDetail(result.getResult(), isDeliver);
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }

    public void deliverResume(int studentId, int jobId, int fairId) {
        addDisposable(apiService.deliverResume(deliverParams(studentId, jobId, fairId))
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(result -> view.onDeliverResult(result), throwable -> view.showError(throwable)));
    }

    /** 推荐职位的快速投递 */
    public void quickDeliver(int studentId, int jobId, int fairId) {
        addDisposable(apiService.deliverResume(deliverParams(studentId, jobId, fairId))
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(result -> view.onRecommendDeliverResult(result), throwable -> view.showError(throwable)));
    }

    /**
     * Builds a fresh HashMap on each call with exactly the keys studentId, jobId and fairId, with
     * the ints boxed as Integer. No value is checked, so zero or negative ids are sent as they
     * are.
     */
    private static Map<String, Object> deliverParams(int studentId, int jobId, int fairId) {
        Map<String, Object> params = new HashMap<>();
        params.put("studentId", studentId);
        params.put("jobId", jobId);
        params.put("fairId", fairId);
        return params;
    }
}
