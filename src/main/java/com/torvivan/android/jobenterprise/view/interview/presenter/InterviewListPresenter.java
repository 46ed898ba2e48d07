/*
 * Loads the date-grouped interview list and, on demand, the interviewees of a single day, both
 * through the API. The row index passed to getChildLists is carried unchanged into showChildLists,
 * so the view can attach the children to the right day; this pairs with the load callback of
 * InterviewChildAdapter. Replies with a false status become Exceptions holding the server message
 * and reach showError like transport errors.
 */
package com.torvivan.android.jobenterprise.view.interview.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.interview.InterviewListBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.interview.contract.InterviewListContract;

import java.util.List;
import java.util.Map;
import javax.inject.Inject;

/**
 * 面试管理
 */
public class InterviewListPresenter extends BasePresenter<InterviewListContract.View> {

    private final ApiService apiService;

    @Inject
    InterviewListPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /** 按日期分组的面试（currentpage、jobName、newState、dateType、fairId） */
    public void getInterviewList(Map<String, Object> params) {
        addDisposable(apiService.getInterviewList(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<InterviewListBean>>>applySchedulers())
                .subscribe(result -> {
                    if (result.isStatus()) {
                        // Only the page's data list goes to the view; paging fields are dropped.
                        view.showInterviewList(result.getResult().getData());
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }

    /** 某一天的面试者（dateStr、fairId），position 为该天所在行 */
    public void getChildLists(Map<String, Object> params, final int position) {
        // The lambda captures position, so when several days are requested at once, each reply
        // still names its own row.
        addDisposable(apiService.getInterviewChildren(params)
                .compose(RxSchedulers.<FeedResult<List<InterviewListBean.ChildListsBean>>>applySchedulers())
                .subscribe(result -> {
                    if (result.isStatus()) {
                        // The result here is a plain list, not a paged wrapper, so it is passed on
                        // directly.
                        view.showChildLists(result.getResult(), position);
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }
}
