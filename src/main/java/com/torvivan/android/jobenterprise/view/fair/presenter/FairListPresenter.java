/*
 * Loads one page of fairs from searchFairList with caller-built params and hands the page's data
 * list to the view. A false status becomes an Exception with the server message.
 */
package com.torvivan.android.jobenterprise.view.fair.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.fair.FairListBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.fair.contract.MyFairListContract;

import java.util.Map;
import javax.inject.Inject;

/**
 * 我的招聘会（signState 1）
 */
public class FairListPresenter extends BasePresenter<MyFairListContract.View2> {

    private final ApiService apiService;

    @Inject
    FairListPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * The whole filter, including the sign-up state, comes from params. Nothing is added here, so
     * the caller must set every condition it needs.
     */
    public void loadFairList(Map<String, Object> params) {
        addDisposable(apiService.searchFairList(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<FairListBean>>>applySchedulers())
                .subscribe(result -> {
                    if (result.isStatus()) {
                        view.showFairList(result.getResult().getData());
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }
}
