/*
 * Fetches resume-delivery trend data for a chosen range and hands it, together with the range
 * code, to the view's showChart.
 */
package com.torvivan.android.jobenterprise.view.home.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.employ.DeliverChartBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.home.contract.ResumeManageContract;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

/**
 * 简历投递走势
 */
public class ResumeManagePresenter extends BasePresenter<ResumeManageContract.View> {

    private final ApiService apiService;

    @Inject
    ResumeManagePresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * @param tab 1 近7天，2 近30天，3 近90天
     */
    public void getDeliverChart(final int tab) {
        // tab is final so the consumer can capture it. Returning it with the data lets the view
        // place the series even when responses for different tabs come back out of order: tab 3
        // answered after tab 1 still calls showChart(3, ...).
        addDisposable(apiService.getDeliverChart(tab)
                .compose(RxSchedulers.<FeedResult<List<DeliverChartBean>>>applySchedulers())
                .subscribe(new Consumer<FeedResult<List<DeliverChartBean>>>() {
                    @Override
                    public void accept(FeedResult<List<DeliverChartBean>> result) throws Exception {
                        // A status-false response is dropped: showChart is not called and no
                        // message appears, so the old chart remains.
                        if (result.isStatus()) {
                            view.showChart(tab, result.getResult());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }
}
