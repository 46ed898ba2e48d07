/*
 * Searches both fairs and talks through the same searchFairList endpoint and delivers both to
 * showFairs. Only the params the caller builds, such as the kind, tell them apart. A false status
 * becomes an Exception with the server message. The filter menu options are built synchronously on
 * the calling thread.
 */
package com.torvivan.android.jobenterprise.view.fair.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.fair.FairListBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.fair.contract.FairContract;

import java.util.Map;
import javax.inject.Inject;

/**
 * 搜索招聘会（按类别）与宣讲会
 */
public class FairPresenter extends BasePresenter<FairContract.View> {

    private final ApiService apiService;

    @Inject
    FairPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /** 招聘会：kind、keyName、startTime、provinceId、isOver、signState */
    public void fetchFairs(Map<String, Object> params, boolean refresh) {
        addDisposable(apiService.searchFairList(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<FairListBean>>>applySchedulers())
                .subscribe(result -> {
                    if (result.isStatus()) {
                        // Only the page's data list reaches the view; paging totals are dropped.
                        view.showFairs(result.getResult().getData());
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }

    /** 专场宣讲会（kind 4） */
    public void fetchTalks(Map<String, Object> params) {
        // Same request and handling as fetchFairs, so the caller must put the talk kind into
        // params itself.
        addDisposable(apiService.searchFairList(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<FairListBean>>>applySchedulers())
                .subscribe(result -> {
                    if (result.isStatus()) {
                        view.showFairs(result.getResult().getData());
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }

    /** 筛选菜单：举办状态、报名状态 */
    public void loadFilterData() {
        // No Observable is used: both lists come from enum values, not the database, so they are
        // built and delivered at once.
        view.setFilterData(ChooseOptions.fairStates(), ChooseOptions.fairApplyStates());
    }
}
