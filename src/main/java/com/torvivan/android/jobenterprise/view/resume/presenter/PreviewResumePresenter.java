/*
 * Drives the resume preview screen. It loads the preview, today's tips and the remaining buy
 * count, buys a resume, and lists a fair's jobs to invite the student to. It also offers favorites
 * folders and reserves or unreserves the resume. Each method sends one ApiService request through
 * the shared RxSchedulers transformer, keeps it with addDisposable and reports through
 * PreviewResumeContract.View. getPreviewResume also starts a buy-count request, and a buy response
 * starts another.
 */
package com.torvivan.android.jobenterprise.view.resume.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.employ.FairJobBean;
import com.torvivan.android.jobenterprise.bean.employ.ResumeTipsBean;
import com.torvivan.android.jobenterprise.bean.favorite.FavoriteBean;
import com.torvivan.android.jobenterprise.bean.resume.PreviewResumeBean;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.base.BaseChooseImpl;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.resume.contract.PreviewResumeContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;

/**
 * 简历预览：简历、今日次数、购买、收藏、招聘会邀请投递
 */
public class PreviewResumePresenter extends BasePresenter<PreviewResumeContract.View> {

    private final ApiService apiService;

    @Inject
    PreviewResumePresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /** 简历（dataId、kind、studentId 或 stuQrcodeInfo），连同剩余可购买数 */
    public void getPreviewResume(Map<String, Object> params) {
        addDisposable(apiService.getPreviewResume(params)
                .compose(RxSchedulers.<FeedResult<PreviewResumeBean>>applySchedulers())
                .subscribe(result -> {
                    // A success status with a null result is treated as a failure, so
                    // showPreviewResume never gets null.
                    if (result.isStatus() && result.getResult() != null) {
                        view.showPreviewResume(result.getResult());
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
        // Runs right after the preview request is subscribed, not after it returns, so the two
        // requests are in flight together and either callback may arrive first.
        getBuyCount();
    }

    /** studentId、jobId */
    public void getResumeTips(Map<String, Object> params) {
        addDisposable(apiService.getResumeTips(params)
                .compose(RxSchedulers.<FeedResult<ResumeTipsBean>>applySchedulers())
                .subscribe(result -> {
                    // A failed status or a null result is dropped without telling the view; only
                    // thrown errors reach showError.
                    if (result.isStatus() && result.getResult() != null) {
                        view.showResumeTips(result.getResult());
                    }
                }, throwable -> view.showError(throwable)));
    }

    /** 剩余可购买（下载）的简历数 */
    public void getBuyCount() {
        addDisposable(apiService.getResumeBuyCount()
                .compose(RxSchedulers.<FeedResult<Integer>>applySchedulers())
                .subscribe(result -> view.onBuyCountResult(result), throwable -> view.showError(throwable)));
    }

    /** 购买（下载）简历：kind 1、studentId；之后刷新剩余数 */
    public void buyResume(Map<String, Object> params) {
        addDisposable(apiService.buyResume(params)
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(result -> {
                    view.onBuyResult(result);
                    // Refreshes the count after every buy response, successful or not.
                    getBuyCount();
                }, throwable -> view.showError(throwable)));
    }

    /** 招聘会的职位（fairId、stuId） */
    public void getFairJobs(Map<String, Object> params) {
        addDisposable(apiService.getFairJobs(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<FairJobBean>>>applySchedulers())
                .subscribe(result -> {
                    if (result.isStatus()) {
                        // Only the page's data is shown; paging totals are not passed on.
                        view.showFairJobs(result.getResult().getData());
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }

    /** 邀请投递（fairId、studentId、jobIds） */
    public void inviteDeliver(Map<String, Object> params) {
        addDisposable(apiService.inviteDelivery(params)
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(result -> view.onInviteResult(result), throwable -> view.showError(throwable)));
    }

    /** 收藏夹（type 1 简历），作为选项 */
    public void getFavorites(Map<String, Object> params) {
        addDisposable(apiService.getFavorites(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<FavoriteBean>>>applySchedulers())
                .subscribe(result -> {
                    // A failed status stops here, before the data list is read.
                    if (!result.isStatus()) {
                        view.showError(new Exception(result.getMessage()));
                        return;
                    }
                    // Maps each folder to a BaseChooseImpl of id and name in the server's order;
                    // for example folders 5 "A" and 8 "B" become choices (5, A) and (8, B).
                    List<BaseChoose> chooses = new ArrayList<>();
                    for (FavoriteBean favorite : result.getResult().getData()) {
                        chooses.add(new BaseChooseImpl(favorite.getId(), favorite.getName()));
                    }
                    view.showFavoriteChoices(chooses);
                }, throwable -> view.showError(throwable)));
    }

    /** 收藏简历（favoritesId、isReserve、resumeIds、stuIds） */
    public void reserveResume(Map<String, Object> params) {
        // Reserve and cancel send the same request; the caller's map, including isReserve, decides
        // which happens, and only the callback differs.
        addDisposable(apiService.reserveResume(params)
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(result -> view.onReserveResult(result), throwable -> view.showError(throwable)));
    }

    /** 取消收藏（favoritesId、isReserve、resumeIds、stuIds） */
    public void cancelReserve(Map<String, Object> params) {
        // Uses the same reserveResume request as reserving, but reports through onUnreserveResult.
        addDisposable(apiService.reserveResume(params)
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(result -> view.onUnreserveResult(result), throwable -> view.showError(throwable)));
    }
}
