/*
 * Loads outstanding graduates and shows them. loadStudents can show a loading indicator first,
 * then calls ApiService.getOutstandingStudents with the caller's map through the shared
 * RxSchedulers transformer. The subscription is kept with addDisposable. Each response hides
 * loading and then either shows the page's data or sends the server message to showError.
 */
package com.torvivan.android.jobenterprise.view.resume.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.home.GraduateBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.resume.contract.outstandingstu.OutstandingStuContract;

import java.util.Map;
import javax.inject.Inject;

/**
 * 优秀毕业生
 */
public class OutstandingPresenter extends BasePresenter<OutstandingStuContract> {

    private final ApiService apiService;

    @Inject
    OutstandingPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void loadStudents(Map<String, Object> params, boolean showLoading) {
        if (showLoading) {
            view.showLoading();
        }
        addDisposable(apiService.getOutstandingStudents(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<GraduateBean>>>applySchedulers())
                .subscribe(result -> {
                    // hideLoading is called even when showLoading was skipped, and it runs before
                    // the status check.
                    view.hideLoading();
                    if (result.isStatus()) {
                        view.showStudents(result.getResult().getData());
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }
}
