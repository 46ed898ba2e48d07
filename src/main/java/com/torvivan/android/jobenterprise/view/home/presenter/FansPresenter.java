/*
 * Fetches one page of followers for FansView using the caller's query map and passes the extracted
 * list to showFans; stream errors go to showError.
 */
package com.torvivan.android.jobenterprise.view.home.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.favorite.FansBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.home.contract.FansContract;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

/**
 * 我的粉丝
 */
public class FansPresenter extends BasePresenter<FansContract.FansView> {

    private final ApiService apiService;

    @Inject
    FansPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void fetchFans(Map<String, Object> params) {
        // Paging keys come entirely from params. This method keeps no page counter, so the view
        // must track which page it asked for.
        addDisposable(apiService.getFansList(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<FansBean>>>applySchedulers())
                .subscribe(new Consumer<FeedResult<PagerResult<FansBean>>>() {
                    @Override
                    public void accept(FeedResult<PagerResult<FansBean>> result) throws Exception {
                        // When isStatus is false the view gets a new empty list. A rejected
                        // request therefore yields showFans with zero items rather than an error
                        // message.
                        view.showFans(result.isStatus() ? result.getResult().getData() : new ArrayList<FansBean>());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }
}
