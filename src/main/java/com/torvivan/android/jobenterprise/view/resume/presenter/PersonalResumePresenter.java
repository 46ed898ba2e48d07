/*
 * Drives the student resume detail screen. It loads the detail and the first album page, reads and
 * refreshes the remaining buy count, buys a resume, and lists favorites folders as choices. It
 * also collects or un-collects the resume. Each method sends one ApiService request through the
 * shared RxSchedulers transformer, registers it with addDisposable and reports through
 * PersonalResumeView. Methods are independent and may run in any order; the only chaining is that
 * a buy response triggers getBuyCount.
 */
package com.torvivan.android.jobenterprise.view.resume.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.favorite.FavoriteBean;
import com.torvivan.android.jobenterprise.bean.resume.ResumeDetailBean;
import com.torvivan.android.jobenterprise.bean.resume.StuAlbumBean;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.base.BaseChooseImpl;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.resume.contract.PersonalResumeContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;

/**
 * 学生简历详情：简历、相册、购买与收藏
 */
public class PersonalResumePresenter extends BasePresenter<PersonalResumeContract.PersonalResumeView> {

    private final ApiService apiService;

    @Inject
    PersonalResumePresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /** dataId、kind、studentId（或 stuQrcodeInfo） */
    public void getResumeDetail(Map<String, Object> params) {
        addDisposable(apiService.getResumeDetail(params)
                .compose(RxSchedulers.<FeedResult<ResumeDetailBean>>applySchedulers())
                .subscribe(result -> {
                    // A success status with a null result is treated as a failure, so
                    // showResumeDetail never gets null.
                    if (result.isStatus() && result.getResult() != null) {
                        view.showResumeDetail(result.getResult());
                    } else {
                        // Server-side failures go to onError with just the message; thrown errors
                        // use showError instead.
                        view.onError(result.getMessage());
                    }
                }, throwable -> view.showError(throwable)));
    }

    /** 相册的第一页，连同总张数 */
    public void getAlbumList(Map<String, Object> params) {
        addDisposable(apiService.getStudentAlbums(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<StuAlbumBean>>>applySchedulers())
                .subscribe(result -> {
                    // The total is passed along with the page so the view can show the full photo
                    // count; a failed status shows nothing at all.
                    if (result.isStatus()) {
                        view.showAlbum(result.getResult().getData(), result.getResult().getTotal());
                    }
                }, throwable -> view.showError(throwable)));
    }

    /** 剩余可购买（下载）的简历数 */
    public void getBuyCount() {
        addDisposable(apiService.getResumeBuyCount()
                .compose(RxSchedulers.<FeedResult<Integer>>applySchedulers())
                .subscribe(result -> view.onBuyCountLoaded(result), throwable -> view.showError(throwable)));
    }

    /** 购买（下载）简历：kind 1、studentId；之后刷新剩余数 */
    public void buyResume(Map<String, Object> params) {
        addDisposable(apiService.buyResume(params)
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(result -> {
                    view.onBuyResult(result);
                    // Runs after every buy response, whether or not the buy succeeded, so the
                    // displayed remaining count always comes from the server.
                    getBuyCount();
                }, throwable -> view.showError(throwable)));
    }

    /** 收藏夹（type 1 简历），作为选项 */
    public void getFavoriteList(Map<String, Object> params) {
        addDisposable(apiService.getFavorites(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<FavoriteBean>>>applySchedulers())
                .subscribe(result -> {
                    // A failed status stops here, before the data list is read.
                    if (!result.isStatus()) {
                        view.showError(new Exception(result.getMessage()));
                        return;
                    }
                    // Maps each folder to a BaseChooseImpl of its id and name, keeping the
                    // server's order; two folders give two choices in the same order.
                    List<BaseChoose> chooses = new ArrayList<>();
                    for (FavoriteBean favorite : result.getResult().getData()) {
                        chooses.add(new BaseChooseImpl(favorite.getId(), favorite.getName()));
                    }
                    view.showFavoriteList(chooses);
                }, throwable -> view.showError(throwable)));
    }

    /** 收藏简历（favoritesId、isReserve、resumeIds、stuIds） */
    public void collectResume(Map<String, Object> params) {
        addDisposable(apiService.reserveResume(params)
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(result -> view.onCollectResult(result), throwable -> view.showError(throwable)));
    }

    /** 取消收藏 */
    public void cancelCollect(ResumeDetailBean resume) {
        Map<String, Object> params = new HashMap<>();
        params.put("isReserve", 0);
        // Only one resume and one student id are sent, not a joined list; the detail must carry
        // both its resume and its baseInfo.
        params.put("resumeIds", resume.getResume().getId());
        params.put("stuIds", resume.getBaseInfo().getStudent_id());
        addDisposable(apiService.reserveResume(params)
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(result -> view.onCancelCollectResult(result), throwable -> view.showError(throwable)));
    }
}
