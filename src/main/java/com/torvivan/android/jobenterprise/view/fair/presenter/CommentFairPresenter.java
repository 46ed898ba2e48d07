/*
 * Posts a reply to a fair. The raw result, whether its status is true or false, goes to the view.
 * Only request or parsing errors go to showError.
 */
package com.torvivan.android.jobenterprise.view.fair.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.fair.contract.CommentFairContract;

import java.util.Map;
import javax.inject.Inject;

/**
 * 招聘会回复
 */
public class CommentFairPresenter extends BasePresenter<CommentFairContract.CommentFairView> {

    private final ApiService apiService;

    @Inject
    CommentFairPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * params is sent unchanged, and showResult must check the result's status flag itself.
     */
    public void commitComment(Map<String, Object> params) {
        addDisposable(apiService.commentFair(params)
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(result -> view.showResult(result), throwable -> view.showError(throwable)));
    }
}
