/*
 * Fetches published posts from the API with the caller's query map and hands the data of the
 * returned page to the view.
 */
package com.torvivan.android.jobenterprise.view.interview.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.post.PublishedPostBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.interview.contract.ChoosePostContract;

import java.util.Map;
import javax.inject.Inject;

/**
 * 选择职位：已发布的职位
 */
public class ChoosePostPresenter extends BasePresenter<ChoosePostContract.View2> {

    private final ApiService apiService;

    @Inject
    ChoosePostPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void getPostList(Map<String, Object> params) {
        // The subscription is registered through addDisposable, and results arrive on the
        // schedulers chosen by RxSchedulers.applySchedulers.
        addDisposable(apiService.getPublishedPosts(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<PublishedPostBean>>>applySchedulers())
                .subscribe(result -> {
                    // A reply with a false status is turned into an Exception carrying the server
                    // message, so the view handles it through showError just like a network
                    // failure.
                    if (result.isStatus()) {
                        // Only the page's data list is passed on; the other fields of PagerResult
                        // are not forwarded.
                        view.showPosts(result.getResult().getData());
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }
}
