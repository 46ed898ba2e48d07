/*
 * Loads one interviewee's interview detail and sends state changes for that interviewee. Each raw
 * FeedResult is passed to the view without its status being checked, so only transport errors
 * reach showError. Both calls go through the API and RxSchedulers, and each subscription is
 * registered through addDisposable.
 */
package com.torvivan.android.jobenterprise.view.interview.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.interview.InterviewDetailBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.interview.contract.InterviewDetailContract;

import javax.inject.Inject;

/**
 * 面试详情
 */
public class InterviewDetailPresenter extends BasePresenter<InterviewDetailContract.View2> {

    private final ApiService apiService;

    @Inject
    InterviewDetailPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void getInterviewDetail(int interviewStuId) {
        // Unlike the list presenters, a reply with a false status still goes to showDetail, so the
        // view has to check isStatus itself.
        addDisposable(apiService.getInterviewDetail(interviewStuId)
                .compose(RxSchedulers.<FeedResult<InterviewDetailBean>>applySchedulers())
                .subscribe(result -> view.showDetail(result), throwable -> view.showError(throwable)));
    }

    /**
     * @param type 1 完成面试，2 录用
     */
    public void updateInterviewState(int interviewStuId, int type) {
        // The type value is sent unchanged, and onActionSuccess receives the reply whatever its
        // status.
        addDisposable(apiService.updateInterviewState(interviewStuId, type)
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(result -> view.onActionSuccess(result), throwable -> view.showError(throwable)));
    }
}
