/*
 * Logs in with account and password. Both values are encrypted with AesUtils, put into a form map,
 * stripped of null values by FormFields and posted through ApiService.login. On success the
 * loading indicator is hidden before the view gets the result, and errors go to showError.
 */
package com.torvivan.android.jobenterprise.view.user.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.bean.user.LoginResultBean;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.util.AesUtils;
import com.torvivan.android.jobenterprise.view.user.contract.AccountLoginContract.AccountLoginView;
import com.torvivan.android.jobenterprise.util.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 账号密码登录页
 */
public class AccountLoginPresenter extends BasePresenter<AccountLoginView> {

    private final ApiService apiService;

    @Inject
    AccountLoginPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * 账号和密码加密后提交，与 AccountLoginFragment 相同
     */
    public void login(String userName, String password) {
        // A fresh map is built on each call, so no state is kept between attempts; userCode and
        // password are the form field names sent to login.
        Map<String, Object> params = new HashMap<>();
        params.put("userCode", AesUtils.encrypt(userName));
        params.put("password", AesUtils.encrypt(password));
        // Loading is raised only after both values are encrypted, so an exception from
        // AesUtils.encrypt leaves the indicator untouched.
        view.showLoading();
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
}
