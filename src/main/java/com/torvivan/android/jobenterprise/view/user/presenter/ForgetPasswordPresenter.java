/*
 * Runs the two steps of password reset. sendSmsCode requests a verification code and resetPassword
 * submits the reset, each through ApiService, applySchedulers and addDisposable. Only
 * resetPassword shows a loading indicator, while the code request reports through onSmsCodeResult.
 * The presenter keeps no state between the two calls, so everything the reset needs must be in the
 * map passed to resetPassword.
 */
package com.torvivan.android.jobenterprise.view.user.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.user.ResetPwdBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.ErrorResult;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.user.contract.forgetpassword.ForgetPasswordView;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

/**
 * 忘记密码
 */
public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordView> {

    private final ApiService apiService;

    @Inject
    ForgetPasswordPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void sendSmsCode(Map<String, Object> params) {
        // The caller's map is passed as is, unlike in resetPassword, which filters it through
        // FormFields first.
        addDisposable(apiService.sendResetPwdSmsCode(params)
                .compose(RxSchedulers.<ErrorResult>applySchedulers())
                .subscribe(new Consumer<ErrorResult>() {
                    @Override
                    public void accept(ErrorResult result) throws Exception {
                        view.onSmsCodeResult(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    public void resetPassword(Map<String, Object> params) {
        // Loading is raised before the request, and the success consumer lowers it before calling
        // onResetPasswordResult.
        view.showLoading();
        // FormFields.of copies the map without its null-valued entries, so the caller's map is
        // left unchanged.
        addDisposable(apiService.resetPassword(FormFields.of(params))
                .compose(RxSchedulers.<FeedResult<ResetPwdBean>>applySchedulers())
                .subscribe(new Consumer<FeedResult<ResetPwdBean>>() {
                    @Override
                    public void accept(FeedResult<ResetPwdBean> result) throws Exception {
                        view.hideLoading();
                        view.onResetPasswordResult(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }
}
