/*
 * Drives registration. sendVerifyCode requests a code for the account, and register submits the
 * registration form, whose FeedResult carries LoginResultBean login data. Both calls go through
 * ApiService with applySchedulers and addDisposable and report failures through showError. Only
 * register shows and hides a loading indicator, and it also removes null values from its params
 * with FormFields before sending.
 */
package com.torvivan.android.jobenterprise.view.user.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.user.LoginResultBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.ErrorResult;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.user.contract.RegisterContract;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

/**
 * 注册
 */
public class RegisterPresenter extends BasePresenter<RegisterContract.View> {

    private final ApiService apiService;

    @Inject
    RegisterPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * 发送注册验证码（手机或邮箱）
     */
    public void sendVerifyCode(Map<String, Object> params) {
        // The code-sending outcome comes back as an ErrorResult and is passed unchanged to
        // onSmsCodeResult; the map is sent as given.
        addDisposable(apiService.sendRegisterSmsCode(params)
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
     * @param registerType RegisterActivity.TYPE_MOBILE 或 TYPE_EMAIL，由账号格式决定，服务端按账号识别
     */
    public void register(int registerType, Map<String, Object> params) {
        view.showLoading();
        // FormFields.of returns a new map without null-valued entries, so the caller's map stays
        // unchanged and optional fields may be left null.
        addDisposable(apiService.register(FormFields.of(params))
                .compose(RxSchedulers.<FeedResult<LoginResultBean>>applySchedulers())
                .subscribe(new Consumer<FeedResult<LoginResultBean>>() {
                    @Override
                    public void accept(FeedResult<LoginResultBean> result) throws Exception {
                        // Loading is hidden first, so the view handles the result with the
                        // indicator already gone.
                        view.hideLoading();
                        view.onRegisterResult(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }
}
