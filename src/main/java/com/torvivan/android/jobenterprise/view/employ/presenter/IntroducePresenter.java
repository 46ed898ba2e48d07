/*
 * Loads the company profile for the introduction page. getCompanyInfo calls
 * ApiService.getCompanyInfo with no arguments. A true status passes the bean to the view, and a
 * false status wraps the server message in an Exception. Transport errors go to showError. Unlike
 * the preview presenter, it shows no loading state.
 */
package com.torvivan.android.jobenterprise.view.employ.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.company.CompanyInfoBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.employ.contract.IntroduceContract;

import javax.inject.Inject;

/**
 * 企业介绍
 */
public class IntroducePresenter extends BasePresenter<IntroduceContract.View> {

    private final ApiService apiService;

    @Inject
    IntroducePresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void getCompanyInfo() {
        addDisposable(apiService.getCompanyInfo()
                .compose(RxSchedulers.<FeedResult<CompanyInfoBean>>applySchedulers())
                .subscribe(result -> {
                    if (result.isStatus()) {
                        view.showCompanyInfo(result.getResult());
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }
}
