/*
 * Requests interview trend data for one time range and gives it to InterviewManageView together
 * with the range code that was asked for.
 */
package com.torvivan.android.jobenterprise.view.home.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.employ.DeliverChartBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.home.contract.interview.InterviewManageView;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

/**
 * 面试走势
 */
public class InterviewManagePresenter extends BasePresenter<InterviewManageView> {

    private final ApiService apiService;

    @Inject
    InterviewManagePresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * @param type 1 近7天，2 近30天，3 近90天
     */
    public void loadChartData(final int type) {
        // type is final because the success consumer captures it. Echoing it back lets the view
        // route the data even if responses for different ranges arrive in another order: a 7-day
        // request answered after a 30-day one still calls setChartData(1, ...).
        addDisposable(apiService.getInterviewChart(type)
                .compose(RxSchedulers.<FeedResult<List<DeliverChartBean>>>applySchedulers())
                .subscribe(new Consumer<FeedResult<List<DeliverChartBean>>>() {
                    @Override
                    public void accept(FeedResult<List<DeliverChartBean>> result) throws Exception {
                        // With status false nothing reaches the view, so the previous chart stays
                        // as it was and no message is shown.
                        if (result.isStatus()) {
                            view.setChartData(type, result.getResult());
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
