/*
 * Loads the sign-up record of one fair and hands the bean to the view. A response whose status
 * flag is false becomes an Exception carrying the server message. The view therefore sees
 * transport failures and rejected requests through the same showError path.
 */
package com.torvivan.android.jobenterprise.view.fair.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.fair.SignInfoBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.fair.contract.ApplyInfoContract;

import javax.inject.Inject;

/**
 * 报名信息
 */
public class ApplyInfoPresenter extends BasePresenter<ApplyInfoContract.ApplyInfoView> {

    private final ApiService apiService;

    @Inject
    ApplyInfoPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Nothing here cancels an earlier request, so each repeated call can reach the view on its
     * own.
     */
    public void loadSignInfo(int fairId) {
        addDisposable(apiService.getSignInfo(fairId)
                .compose(RxSchedulers.<FeedResult<SignInfoBean>>applySchedulers())
                .subscribe(result -> {
                    if (result.isStatus()) {
                        view.showApplyInfo(result.getResult());
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }
}
