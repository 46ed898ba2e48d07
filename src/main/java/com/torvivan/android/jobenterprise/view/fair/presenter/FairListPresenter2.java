/*
 * Backs the fair list screen by filling the filter menu and loading pages of fairs. loadChooseData
 * reads region groups from ChooseDataSource inside an Observable. It then delivers them in one
 * setData call together with the fair state and apply state options.
 */
package com.torvivan.android.jobenterprise.view.fair.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.fair.FairListBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.fair.contract.FairListContract;

import com.torvivan.android.jobenterprise.model.data.ChooseDataSource;
import java.util.Map;
import javax.inject.Inject;

/**
 * 招聘会列表
 */
public class FairListPresenter2 extends BasePresenter<FairListContract.FairListView> {

    private final ApiService apiService;

    @Inject
    FairListPresenter2(ApiService apiService) {
        this.apiService = apiService;
    }

    /** 筛选菜单：举办地点（省-市）、举办状态、报名状态 */
    public void loadChooseData() {
        // The two state lists are built only when the region groups arrive. If the region load
        // fails, setData is never called and the view gets showError instead.
        addDisposable(ChooseOptions.load(() -> ChooseDataSource.getAreaGroups())
                .subscribe(cities -> view.setData(cities, ChooseOptions.fairStates(), ChooseOptions.fairApplyStates()),
                        throwable -> view.showError(throwable)));
    }

    public void loadFairList(Map<String, Object> params) {
        addDisposable(apiService.searchFairList(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<FairListBean>>>applySchedulers())
                .subscribe(result -> {
                    if (result.isStatus()) {
                        // Only the page's data list reaches the view; a false status becomes an
                        // Exception with the server message.
                        view.showList(result.getResult().getData());
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }
}
