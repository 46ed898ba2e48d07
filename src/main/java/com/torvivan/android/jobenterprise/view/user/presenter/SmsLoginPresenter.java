/*
 * Serves two SMS login screens through one presenter typed to the base SmsLoginContract.View.
 * sendCode and sendSmsCode both call ApiService.sendLoginSmsCode, but they deliver the Feedback
 * through different view extensions by casting the view to LoginView or SmsLoginView. Each screen
 * must therefore call the method that matches the interface it implements. smsLogin builds a param
 * map from its three arguments and delegates to login, which raises loading, calls
 * ApiService.smsLogin and hands the result to onLoginResult.
 */
package com.torvivan.android.jobenterprise.view.user.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.bean.user.LoginResultBean;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.Feedback;
import com.torvivan.android.jobenterprise.view.user.contract.SmsLoginContract;
import com.torvivan.android.jobenterprise.util.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 短信登录：SmsLoginFragment 调 sendCode/login，SmsLoginActivity 调 sendSmsCode/smsLogin
 */
public class SmsLoginPresenter extends BasePresenter<SmsLoginContract.View> {

    private final ApiService apiService;

    @Inject
    SmsLoginPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void sendCode(Map<String, Object> params) {
        // The caller's map is sent as is. The success consumer casts the view, so the attached
        // view must implement SmsLoginContract.LoginView.
        addDisposable(apiService.sendLoginSmsCode(params)
                .compose(RxSchedulers.<Feedback>applySchedulers())
                .subscribe(new Consumer<Feedback>() {
                    @Override
                    public void accept(Feedback result) throws Exception {
                        ((SmsLoginContract.LoginView) view).onSendCodeResult(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    public void sendSmsCode(String userCode, String picCode, Object templeCode) {
        // picCode goes out under the sysVerifyCode key, and templeCode is passed through as any
        // Object.
        Map<String, Object> params = new HashMap<>();
        params.put("userCode", userCode);
        params.put("sysVerifyCode", picCode);
        params.put("templeCode", templeCode);
        // Uses the same endpoint as sendCode; only the success consumer differs, casting the view
        // to SmsLoginView and calling onSmsCodeSent.
        addDisposable(apiService.sendLoginSmsCode(params)
                .compose(RxSchedulers.<Feedback>applySchedulers())
                .subscribe(new Consumer<Feedback>() {
                    @Override
                    public void accept(Feedback feedback) throws Exception {
                        ((SmsLoginContract.SmsLoginView) view).onSmsCodeSent(feedback);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    public void smsLogin(String userCode, String smsCode, String picCode) {
        // smsCode carries the code received by SMS, and picCode again goes under sysVerifyCode.
        // The finished map is handed to login, so loading and result handling are shared with the
        // fragment path.
        Map<String, Object> params = new HashMap<>();
        params.put("userCode", userCode);
        params.put("smsCode", smsCode);
        params.put("sysVerifyCode", picCode);
        login(params);
    }

    public void login(Map<String, Object> params) {
        // Loading is raised before the request and lowered in the success consumer before
        // onLoginResult. The map is sent without FormFields filtering.
        view.showLoading();
        addDisposable(apiService.smsLogin(params)
                .compose(RxSchedulers.<FeedResult<LoginResultBean>>applySchedulers())
                .subscribe(new Consumer<FeedResult<LoginResultBean>>() {
                    @Override
                    public void accept(FeedResult<LoginResultBean> result) throws Exception {
                        view.hideLoading();
                        view.onLoginResult(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }
}
