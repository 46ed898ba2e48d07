/*
 * Handles account login in two ways. login posts caller-built params after dropping null values,
 * and autoLogin signs in again with the saved session when UserSession reports one. Both raise
 * loading first. A manual login passes its result to onLoginResult after hiding loading, while an
 * automatic login passes it to showLoginResultDelayed instead. Errors from either go to showError.
 */
package com.torvivan.android.jobenterprise.view.user.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.bean.user.LoginResultBean;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.model.data.UserSession;
import com.torvivan.android.jobenterprise.view.user.contract.LoginContract.LoginView;
import com.torvivan.android.jobenterprise.util.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

/**
 * 账号登录
 */
public class LoginPresenter extends BasePresenter<LoginView> {

    private final ApiService apiService;

    @Inject
    LoginPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void login(Map<String, Object> params) {
        view.showLoading();
        // FormFields.of builds a new map without null-valued entries, so a caller may leave
        // optional fields null.
        addDisposable(apiService.login(FormFields.of(params))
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

    /**
     * 从欢迎页进入时，用保存的会话重新登录；没有保存的会话时留在登录页
     */
    public void autoLogin() {
        // Without a saved login nothing happens: there is no loading, no request and no callback,
        // so the view stays as it is.
        if (!UserSession.isLogin()) {
            return;
        }
        view.showLoading();
        addDisposable(apiService.autoLogin()
                .compose(RxSchedulers.<FeedResult<LoginResultBean>>applySchedulers())
                .subscribe(new Consumer<FeedResult<LoginResultBean>>() {
                    @Override
                    public void accept(FeedResult<LoginResultBean> result) throws Exception {
                        // The result is handed over without a hideLoading call, which leaves the
                        // loading state to the view's delayed display.
                        view.showLoginResultDelayed(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }
}
