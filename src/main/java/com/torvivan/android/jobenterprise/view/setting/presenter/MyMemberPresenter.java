/*
 * Loads the membership (VIP) info. It shows loading, requests getVipInfo and hides loading on any
 * response; it then shows the VipBean on success or turns the server message into an Exception for
 * showError. Errors thrown by the request go straight to showError. The subscription is tracked
 * with addDisposable.
 */
package com.torvivan.android.jobenterprise.view.setting.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.setting.VipBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.setting.contract.MyMemberContract;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * 我的会员（套餐）
 */
public class MyMemberPresenter extends BasePresenter<MyMemberContract.View> {

    private final ApiService apiService;

    @Inject
    MyMemberPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void loadVipInfo() {
        view.showLoading();
        addDisposable(apiService.getVipInfo()
                .compose(RxSchedulers.<FeedResult<VipBean>>applySchedulers())
                .subscribe(new Consumer<FeedResult<VipBean>>() {
                    @Override
                    public void accept(FeedResult<VipBean> result) throws Exception {
                        // hideLoading runs before the branch, so both success and failure
                        // responses clear the indicator.
                        view.hideLoading();
                        if (result.isStatus()) {
                            view.showVipInfo(result.getResult());
                        } else {
                            view.showError(new Exception(result.getMessage()));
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
