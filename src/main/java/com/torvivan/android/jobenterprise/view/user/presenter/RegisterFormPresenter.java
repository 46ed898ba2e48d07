/*
 * Supports the company base-info form shown after registration. sendSmsCode asks for a
 * verification code and submitBaseInfo posts the form, each through ApiService, applySchedulers
 * and addDisposable. The code request reports through onSmsCodeResult without a loading indicator.
 * The submit raises loading, lowers it on success and passes the AddEntBaseInfoRes on. Both pass
 * the caller's map straight to ApiService without FormFields.
 */
package com.torvivan.android.jobenterprise.view.user.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.user.AddEntBaseInfoRes;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.ErrorResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.user.contract.RegisterFormContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

/**
 * 注册后完善企业基本信息
 */
public class RegisterFormPresenter extends BasePresenter<RegisterFormContract.View> {

    private final ApiService apiService;

    @Inject
    RegisterFormPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void sendSmsCode(Map<String, Object> params) {
        addDisposable(apiService.sendRegisterFormSmsCode(params)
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

    /**
     * The response arrives as AddEntBaseInfoRes, not wrapped in a FeedResult like the login calls,
     * so onBaseInfoResult receives the server object directly.
     */
    public void submitBaseInfo(Map<String, Object> params) {
        // Raised before subscribing; the success consumer lowers it before calling
        // onBaseInfoResult.
        view.showLoading();
        addDisposable(apiService.submitBaseInfo(params)
                .compose(RxSchedulers.<AddEntBaseInfoRes>applySchedulers())
                .subscribe(new Consumer<AddEntBaseInfoRes>() {
                    @Override
                    public void accept(AddEntBaseInfoRes result) throws Exception {
                        view.hideLoading();
                        view.onBaseInfoResult(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }
}
