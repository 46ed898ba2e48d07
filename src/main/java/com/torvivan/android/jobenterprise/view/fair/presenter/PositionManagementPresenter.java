/*
 * Fetches one page of fair jobs through ApiService and shows its entries; a false status flag and
 * a thrown error both go to showError.
 */
package com.torvivan.android.jobenterprise.view.fair.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.employ.FairJobBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.fair.contract.PositionManagementContract;

import java.util.ArrayList;
import java.util.Map;
import javax.inject.Inject;

/**
 * 招聘会职位
 */
public class PositionManagementPresenter extends BasePresenter<PositionManagementContract.View2> {

    private final ApiService apiService;

    @Inject
    PositionManagementPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void loadJobs(Map<String, Object> params) {
        addDisposable(apiService.getFairJobs(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<FairJobBean>>>applySchedulers())
                .subscribe(result -> {
                    if (result.isStatus()) {
                        // The entries are copied into a new ArrayList, so the view gets its own
                        // list instead of the one inside the parsed result. The data must not be
                        // null here, because the ArrayList copy constructor rejects null.
                        view.showJobList(new ArrayList<>(result.getResult().getData()));
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }
}
