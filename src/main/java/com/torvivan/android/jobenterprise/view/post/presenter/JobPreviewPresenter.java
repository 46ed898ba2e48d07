/*
 * Fetches a job for preview and changes its state, passing each server result or error to the
 * PostPreviewView.
 */
package com.torvivan.android.jobenterprise.view.post.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.post.JobInfo;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.post.contract.preview.PostPreviewView;

import javax.inject.Inject;

/**
 * 职位预览
 */
public class JobPreviewPresenter extends BasePresenter<PostPreviewView> {

    private final ApiService apiService;

    @Inject
    JobPreviewPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void loadJobInfo(int jobId) {
        // The request is registered with addDisposable; a failure goes to showError instead of
        // showJobInfo.
        addDisposable(apiService.getJobInfo(jobId)
                .compose(RxSchedulers.<FeedResult<JobInfo>>applySchedulers())
                .subscribe(result -> view.showJobInfo(result), throwable -> view.showError(throwable)));
    }

    /**
     * @param type 1 发布，2 停止，3 刷新
     */
    public void changeJobState(String jobId, int type) {
        // The raw FeedResult is passed on unchanged without the type, so the view must remember
        // which of publish, stop or refresh it asked for.
        addDisposable(apiService.updateJobState(jobId, type)
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(result -> view.showResult(result), throwable -> view.showError(throwable)));
    }
}
