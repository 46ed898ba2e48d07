/*
 * Fetches one page of fairs for the fair picker and shows that page's items. getFairList forwards
 * the caller's filter map to ApiService.searchFairList and routes the reply three ways. A true
 * status shows the list, and a false status becomes an Exception carrying the server message. A
 * transport error goes straight to showError.
 */
package com.torvivan.android.jobenterprise.view.employ.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.fair.FairListBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.employ.contract.ChooseFairContract;

import java.util.Map;
import javax.inject.Inject;

/**
 * 选择招聘会
 */
public class ChooseFairPresenter extends BasePresenter<ChooseFairContract.ChooseFairView> {

    private final ApiService apiService;

    @Inject
    ChooseFairPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void getFairList(Map<String, Object> params) {
        addDisposable(apiService.searchFairList(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<FairListBean>>>applySchedulers())
                .subscribe(result -> {
                    if (result.isStatus()) {
                        // Only getData() of the pager result reaches the view; no other field of
                        // PagerResult is passed on.
                        view.showFairs(result.getResult().getData());
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }
}
