/*
 * Submits a password change. It shows loading, passes the params through FormFields.of to
 * changePassword, and hands the whole FeedResult to the view, which decides between success and
 * failure. The subscription is tracked with addDisposable.
 */
package com.torvivan.android.jobenterprise.view.setting.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.setting.contract.ChangePwdContract;
import com.torvivan.android.jobenterprise.view.user.presenter.FormFields;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

/**
 * 修改密码
 */
public class ChangePwdPresenter extends BasePresenter<ChangePwdContract.View> {

    private final ApiService apiService;

    @Inject
    ChangePwdPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void changePassword(Map<String, Object> params) {
        view.showLoading();
        addDisposable(apiService.changePassword(FormFields.of(params))
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(new Consumer<FeedResult>() {
                    @Override
                    public void accept(FeedResult result) throws Exception {
                        // hideLoading runs only when a response arrives; on a thrown error only
                        // showError is called, so that is where the view must end loading for that
                        // path.
                        view.hideLoading();
                        view.onChangePwdResult(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }
}
