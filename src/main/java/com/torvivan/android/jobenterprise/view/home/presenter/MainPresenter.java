/*
 * Starts two independent requests for the main screen when loadData is called: the unread-message
 * flag that drives the red dot, and an access token. Each result goes to its own view method, and
 * a failure of either goes to showError. Neither request waits for the other, so their callbacks
 * can arrive in either order.
 */
package com.torvivan.android.jobenterprise.view.home.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.camera.AccessToken;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.home.contract.MainContract;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * 主界面：未读消息红点与萤石云的 accessToken
 */
public class MainPresenter extends BasePresenter<MainContract.MainView> {

    private final ApiService apiService;

    @Inject
    MainPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void loadData() {
        addDisposable(apiService.hasUnreadMessage()
                .compose(RxSchedulers.<FeedResult<Boolean>>applySchedulers())
                .subscribe(new Consumer<FeedResult<Boolean>>() {
                    @Override
                    public void accept(FeedResult<Boolean> result) throws Exception {
                        // Boolean.TRUE.equals treats a null result as no unread messages. With
                        // status true and result null no dot is shown, and with status false the
                        // dot is hidden whatever the value.
                        view.showReadPoint(result.isStatus() && Boolean.TRUE.equals(result.getResult()));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
        addDisposable(apiService.getAccessToken()
                .compose(RxSchedulers.<FeedResult<AccessToken>>applySchedulers())
                .subscribe(new Consumer<FeedResult<AccessToken>>() {
                    @Override
                    public void accept(FeedResult<AccessToken> result) throws Exception {
                        view.onAccessToken(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    /**
     * Exposes hideLoading so the caller can end the loading state itself, since loadData never
     * touches it.
     */
    public void hideLoading() {
        view.hideLoading();
    }
}
