/*
 * Loads the company profile for the preview screen and passes the server reply to the view without
 * checking it. getCompanyInfo first shows the loading indicator, then requests the profile through
 * the injected ApiService. When a reply arrives it hides the indicator and then hands the result
 * on. A transport error goes only to showError.
 */
package com.torvivan.android.jobenterprise.view.company.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.company.CompanyInfoBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.company.contract.CompanyInfoContract;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * 企业主页预览
 */
public class PreviewComInfoPresenter extends BasePresenter<CompanyInfoContract.PreviewComInfoView> {

    private final ApiService apiService;

    @Inject
    PreviewComInfoPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void getCompanyInfo() {
        view.showLoading();
        // The subscription is handed to BasePresenter's addDisposable, and nothing in this class
        // keeps its own reference to it.
        addDisposable(apiService.getCompanyInfo()
                .compose(RxSchedulers.<FeedResult<CompanyInfoBean>>applySchedulers())
                .subscribe(new Consumer<FeedResult<CompanyInfoBean>>() {
                    @Override
                    public void accept(FeedResult<CompanyInfoBean> result) throws Exception {
                        view.hideLoading();
                        // The whole FeedResult is passed on without an isStatus check, so the view
                        // must read the status and message itself.
                        view.showCompanyInfo(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }
}
