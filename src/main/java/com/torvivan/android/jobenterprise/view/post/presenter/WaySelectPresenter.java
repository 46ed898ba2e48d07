/*
 * Loads a page of promotion routes from the server with the given query params and delivers the
 * result or error to the WaySelectView.
 */
package com.torvivan.android.jobenterprise.view.post.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.post.Promotion;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.post.contract.WaySelectContract;

import java.util.Map;
import javax.inject.Inject;

/**
 * 晋升路线列表
 */
public class WaySelectPresenter extends BasePresenter<WaySelectContract.WaySelectView> {

    private final ApiService apiService;

    @Inject
    WaySelectPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void loadPromotions(Map<String, Object> params) {
        // The call is tracked through addDisposable and switched by applySchedulers. params is
        // passed as is, so paging keys and filters come entirely from the caller.
        addDisposable(apiService.getPromotions(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<Promotion>>>applySchedulers())
                .subscribe(result -> view.showPromotions(result), throwable -> view.showError(throwable)));
    }
}
