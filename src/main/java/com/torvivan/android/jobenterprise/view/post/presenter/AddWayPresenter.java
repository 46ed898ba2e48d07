/*
 * Sends a new promotion route to the server and reports the saved Promotion or the error to the
 * WayView.
 */
package com.torvivan.android.jobenterprise.view.post.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.post.Promotion;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.post.contract.AddWayContract;

import java.util.Map;
import javax.inject.Inject;

/**
 * 保存晋升路线
 */
public class AddWayPresenter extends BasePresenter<AddWayContract.WayView> {

    private final ApiService apiService;

    @Inject
    AddWayPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /** promotion_name、show_type、job_type_ids、job_type_names */
    public void savePromotion(Map<String, Object> params) {
        // The subscription is handed to addDisposable, and applySchedulers is composed in before
        // subscribing, so the callbacks run on the schedulers it sets. The view field is read when
        // a callback fires, not when the call is made.
        addDisposable(apiService.savePromotion(params)
                .compose(RxSchedulers.<FeedResult<Promotion>>applySchedulers())
                .subscribe(result -> view.onSaveResult(result), throwable -> view.showError(throwable)));
    }
}
