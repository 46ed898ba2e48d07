/*
 * Drives the platform resume preview screen: it loads the resume and the remaining purchase count,
 * buys the resume, invites the candidate to jobs, and adds the resume to or removes it from a
 * favorites folder. Each method sends one ApiService request, applies the RxSchedulers schedulers,
 * registers the subscription with addDisposable and reports the outcome to the view. loadResume
 * and buyResume both call getBuyCount, so the remaining count is fetched again after each of them.
 */
package com.torvivan.android.jobenterprise.view.resume.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.favorite.FavoriteBean;
import com.torvivan.android.jobenterprise.bean.home.PlatformJobListBean;
import com.torvivan.android.jobenterprise.bean.resume.PreviewResumeBean;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.base.BaseChooseImpl;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.resume.contract.ResumePreviewContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;

/**
 * 平台简历预览：简历、购买、收藏、邀请
 */
public class ResumePreviewPresenter extends BasePresenter<ResumePreviewContract.View> {

    private final ApiService apiService;

    @Inject
    ResumePreviewPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /** 简历（dataId、kind、studentId），连同剩余可购买数 */
    public void loadResume(Map<String, Object> params) {
        addDisposable(apiService.getPreviewResume(params)
                .compose(RxSchedulers.<FeedResult<PreviewResumeBean>>applySchedulers())
                .subscribe(result -> {
                    // A success flag with a null result also goes to onRequestError, so showResume
                    // only ever receives a non-null bean.
                    if (result.isStatus() && result.getResult() != null) {
                        view.showResume(result.getResult());
                    } else {
                        view.onRequestError(result);
                    }
                }, throwable -> view.showError(throwable)));
        // The count request starts right after the resume request is subscribed, not from its
        // callback, so it does not wait for the resume to arrive.
        getBuyCount();
    }

    /** 剩余可购买（下载）的简历数 */
    public void getBuyCount() {
        addDisposable(apiService.getResumeBuyCount()
                .compose(RxSchedulers.<FeedResult<Integer>>applySchedulers())
                .subscribe(result -> view.onResumeCountResult(result), throwable -> view.showError(throwable)));
    }

    /** 购买（下载）简历：kind 1、studentId；之后刷新剩余数 */
    public void buyResume(Map<String, Object> params) {
        addDisposable(apiService.buyResume(params)
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(result -> {
                    // The buy outcome is reported through onInviteResult, the same callback
                    // inviteInterview uses, so the view handles both in one method.
                    view.onInviteResult(result);
                    // The count is refreshed after every buy response, including a failed one,
                    // because this callback does not check isStatus.
                    getBuyCount();
                }, throwable -> view.showError(throwable)));
    }

    /** 可邀请的职位的一页：回调已加载条数与总条数 */
    public void loadJobList(final Map<String, Object> params, boolean showLoading) {
        // Loading is shown only when the caller asks for it, but hideLoading below runs on every
        // response either way.
        if (showLoading) {
            view.showLoading();
        }
        addDisposable(apiService.getPlatformJobs(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<PlatformJobListBean>>>applySchedulers())
                .subscribe(result -> {
                    // Called before the status check so that the indicator is cleared on both
                    // success and failure responses.
                    view.hideLoading();
                    if (!result.isStatus()) {
                        view.onRequestError(result);
                        return;
                    }
                    List<PlatformJobListBean> list = result.getResult().getData();
                    // currentpage and pageSize must be present in params and hold numeric text.
                    // The map is read when the response arrives, so the values used are the ones
                    // it holds at that moment.
                    int page = Integer.parseInt(String.valueOf(params.get("currentpage")));
                    int size = Integer.parseInt(String.valueOf(params.get("pageSize")));
                    // Counts every item up to and including this page. With currentpage 3,
                    // pageSize 20 and 12 items returned, loaded = 2 * 20 + 12 = 52, which is
                    // passed to the view alongside the server total. The cast binds before the
                    // multiplication, so the product is computed in long.
                    long loaded = (long) (page - 1) * size + list.size();
                    view.onJobListLoaded(list, loaded, result.getResult().getTotal());
                }, throwable -> view.showError(throwable)));
    }

    /** 邀请投递：jobIds 逗号分隔 */
    public void inviteInterview(String jobIds, int studentId) {
        Map<String, Object> params = new HashMap<>();
        params.put("jobIds", jobIds);
        params.put("studentId", studentId);
        addDisposable(apiService.inviteDelivery(params)
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(result -> view.onInviteResult(result), throwable -> view.showError(throwable)));
    }

    /** 收藏夹（type 1 简历），作为选项 */
    public void loadFavorites(Map<String, Object> params) {
        addDisposable(apiService.getFavorites(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<FavoriteBean>>>applySchedulers())
                .subscribe(result -> {
                    if (!result.isStatus()) {
                        view.showError(new Exception(result.getMessage()));
                        return;
                    }
                    // Each favorites folder becomes a BaseChooseImpl of its id and name, kept in
                    // server order, so the dialog works with the generic choice type.
                    List<BaseChoose> chooses = new ArrayList<>();
                    for (FavoriteBean favorite : result.getResult().getData()) {
                        chooses.add(new BaseChooseImpl(favorite.getId(), favorite.getName()));
                    }
                    view.showFavoritesDialog(chooses);
                }, throwable -> view.showError(throwable)));
    }

    /** 收藏简历（favoritesId、isReserve、resumeIds、stuIds） */
    public void collectResume(Map<String, Object> params) {
        // collectResume and cancelCollect call the same reserveResume endpoint. What it does
        // depends on the params (the doc lists isReserve); the two methods differ only in which
        // view callback receives the result.
        addDisposable(apiService.reserveResume(params)
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(result -> view.onCollectResult(result), throwable -> view.showError(throwable)));
    }

    /** 取消收藏（favoritesId、isReserve、resumeIds、stuIds） */
    public void cancelCollect(Map<String, Object> params) {
        addDisposable(apiService.reserveResume(params)
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(result -> view.onUncollectResult(result), throwable -> view.showError(throwable)));
    }
}
