/*
 * Lists the favorites folders and creates, renames or deletes them. getFavoriteList passes the
 * caller's map to ApiService.getFavorites and shows the page's data on success; a failed status
 * becomes an Exception for showError. saveFavorite and deleteFavorite each send one request and
 * pass the whole FeedResult to onOperationResult. The view then checks the status and can reload
 * the list. Every request uses the shared RxSchedulers transformer and is kept with addDisposable.
 */
package com.torvivan.android.jobenterprise.view.resume.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.favorite.FavoriteBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.resume.contract.FavResumeContract;

import java.util.Map;
import javax.inject.Inject;

/**
 * 收藏夹：列表、新建/改名、删除
 */
public class FavResumePresenter2 extends BasePresenter<FavResumeContract.FavResumeView> {

    private final ApiService apiService;

    @Inject
    FavResumePresenter2(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Only the data of the PagerResult is shown; its totals are not passed on.
     */
    public void getFavoriteList(Map<String, Object> params) {
        addDisposable(apiService.getFavorites(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<FavoriteBean>>>applySchedulers())
                .subscribe(result -> {
                    if (result.isStatus()) {
                        view.showList(result.getResult().getData());
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }

    /** 有 id 时改名，否则新建（name、type） */
    public void saveFavorite(Map<String, Object> params) {
        // Create and rename share this one request and this one callback, so the view cannot tell
        // them apart from the result alone.
        addDisposable(apiService.saveFavorite(params)
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(result -> view.onOperationResult(result), throwable -> view.showError(throwable)));
    }

    /**
     * Delete reports through the same onOperationResult callback as save.
     */
    public void deleteFavorite(int id) {
        addDisposable(apiService.deleteFavorite(id)
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(result -> view.onOperationResult(result), throwable -> view.showError(throwable)));
    }
}
