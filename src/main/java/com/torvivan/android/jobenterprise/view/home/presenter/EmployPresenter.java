/*
 * Fetches the recruitment statistics from ApiService and hands the whole FeedResult to the
 * attached EmployView, or the Throwable to showError. The subscription is registered with
 * addDisposable. A view must be attached before loadStatistics runs, because both callbacks use
 * the inherited view field.
 */
package com.torvivan.android.jobenterprise.view.home.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.employ.EmployStatisticsBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.home.contract.employ.EmployView;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * 招聘页统计
 */
public class EmployPresenter extends BasePresenter<EmployView> {

    private final ApiService apiService;

    @Inject
    EmployPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void loadStatistics() {
        // The result reaches setStatistics without any isStatus check, so the view itself must
        // cope with a failed or empty payload.
        addDisposable(apiService.getEmployStatistics()
                .compose(RxSchedulers.<FeedResult<EmployStatisticsBean>>applySchedulers())
                .subscribe(new Consumer<FeedResult<EmployStatisticsBean>>() {
                    @Override
                    public void accept(FeedResult<EmployStatisticsBean> result) throws Exception {
                        view.setStatistics(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }
}
