/*
 * Loads the posts that have received resumes and shows them. getPostList optionally shows a
 * loading indicator, then calls ApiService.getDeliverPosts with the caller's map. The page's data
 * goes to showPosts when the status is a success. A failed status becomes an Exception for
 * showError, and thrown errors go there too.
 */
package com.torvivan.android.jobenterprise.view.resume.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.resume.PostListBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.resume.contract.DeliverResumeContract;

import java.util.Map;
import javax.inject.Inject;

/**
 * 收到简历的职位
 */
public class DeliverResumePresenter extends BasePresenter<DeliverResumeContract.DeliverResumeView> {

    private final ApiService apiService;

    @Inject
    DeliverResumePresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void getPostList(Map<String, Object> params, boolean showLoading) {
        // Lets a pull-to-refresh or page load skip the indicator while the first load shows it.
        if (showLoading) {
            view.showLoading();
        }
        addDisposable(apiService.getDeliverPosts(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<PostListBean>>>applySchedulers())
                .subscribe(result -> {
                    // hideLoading runs on every response, even when no indicator was shown, and
                    // before the status is checked.
                    view.hideLoading();
                    if (result.isStatus()) {
                        view.showPosts(result.getResult().getData());
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }
}
