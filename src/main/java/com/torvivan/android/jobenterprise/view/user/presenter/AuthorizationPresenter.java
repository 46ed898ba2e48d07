/*
 * Sends a QR authorization decision through ApiService.qrAuthorize. It reports the server result
 * to the view together with the status code that was sent, so the view knows which decision it
 * answered without parsing the response.
 */
package com.torvivan.android.jobenterprise.view.user.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.user.contract.AuthorizationContract.AuthorizationView;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

/**
 * 扫码授权：statusCode 10007 同意，10003 拒绝
 */
public class AuthorizationPresenter extends BasePresenter<AuthorizationView> {

    private final ApiService apiService;

    @Inject
    AuthorizationPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void authorize(final Map<String, Object> params) {
        // Read before the request and kept final so the success consumer can report it. params
        // must hold an Integer under statusCode; otherwise the cast or the unboxing throws before
        // any request is made.
        final int statusCode = (Integer) params.get("statusCode");
        addDisposable(apiService.qrAuthorize(FormFields.of(params))
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(new Consumer<FeedResult>() {
                    @Override
                    public void accept(FeedResult result) throws Exception {
                        view.onAuthorizeResult(result, statusCode);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }
}
