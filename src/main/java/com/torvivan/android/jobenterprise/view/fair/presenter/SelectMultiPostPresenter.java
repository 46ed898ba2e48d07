/*
 * Loads one page of published posts for a multi-select screen and passes only the page's entries
 * to showPosts.
 */
package com.torvivan.android.jobenterprise.view.fair.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.post.PublishedPostBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.fair.contract.SelectMultiPostContract;

import java.util.Map;
import javax.inject.Inject;

/**
 * 选择已发布的职位
 */
public class SelectMultiPostPresenter extends BasePresenter<SelectMultiPostContract.IView> {

    private final ApiService apiService;

    @Inject
    SelectMultiPostPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void loadPublishedPosts(Map<String, Object> params) {
        addDisposable(apiService.getPublishedPosts(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<PublishedPostBean>>>applySchedulers())
                .subscribe(result -> {
                    // Only the data list is forwarded and the pager's total is dropped, so the
                    // view cannot learn the full count from this call.
                    if (result.isStatus()) {
                        view.showPosts(result.getResult().getData());
                    } else {
                        // The server message is wrapped in an Exception so the same showError path
                        // serves both refusals and transport failures.
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }
}
