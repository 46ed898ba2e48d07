/*
 * Loads paged lists of fairs and of talks for FairListView through two parallel methods that
 * differ only in the ApiService call. Both unwrap FeedResult and PagerResult down to the list and
 * pass it to showFairList. The caller supplies the whole query map, and each call registers its
 * own subscription with addDisposable. Overlapping calls are not ordered, so their results can
 * reach the view in either order.
 */
package com.torvivan.android.jobenterprise.view.home.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.fair.FairListBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.home.contract.FairContract.FairListView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

/**
 * 招聘会列表：招聘会按 kind 查询，宣讲会单独查询
 */
public class FairPresenter extends BasePresenter<FairListView> {

    private final ApiService apiService;

    @Inject
    FairPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void loadFairs(Map<String, Object> params) {
        addDisposable(apiService.getFairList(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<FairListBean>>>applySchedulers())
                .subscribe(new Consumer<FeedResult<PagerResult<FairListBean>>>() {
                    @Override
                    public void accept(FeedResult<PagerResult<FairListBean>> result) throws Exception {
                        // A status-false response becomes an empty ArrayList, so the view shows an
                        // empty page instead of an error. Only errors signalled by the stream
                        // reach showError.
                        view.showFairList(result.isStatus() ? result.getResult().getData() : new ArrayList<FairListBean>());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    public void loadTalks(Map<String, Object> params) {
        addDisposable(apiService.getTalkList(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<FairListBean>>>applySchedulers())
                .subscribe(new Consumer<FeedResult<PagerResult<FairListBean>>>() {
                    @Override
                    public void accept(FeedResult<PagerResult<FairListBean>> result) throws Exception {
                        // Talks use the same unwrapping and the same showFairList target, so the
                        // callback itself does not tell the view which kind of list arrived.
                        view.showFairList(result.isStatus() ? result.getResult().getData() : new ArrayList<FairListBean>());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }
}
