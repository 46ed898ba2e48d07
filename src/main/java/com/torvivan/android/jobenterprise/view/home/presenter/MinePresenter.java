/*
 * Serves the "mine" page with two kinds of work. checkNewMsgAndFans fires an unread-message
 * request and a new-fans request side by side. uploadCompanyLogo sends a local image as a
 * multipart upload and shows what comes back. Every subscription is registered through
 * addDisposable and every stream error reaches showError; the dot and the fans tip update
 * independently.
 */
package com.torvivan.android.jobenterprise.view.home.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.favorite.CheckNewFansBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.home.contract.MineContract;

import io.reactivex.functions.Consumer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;

import javax.inject.Inject;

/**
 * “我的”页：新消息、新粉丝提示和企业 logo 上传
 */
public class MinePresenter extends BasePresenter<MineContract.MineView> {

    private final ApiService apiService;

    @Inject
    MinePresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void checkNewMsgAndFans() {
        addDisposable(apiService.hasUnreadMessage()
                .compose(RxSchedulers.<FeedResult<Boolean>>applySchedulers())
                .subscribe(new Consumer<FeedResult<Boolean>>() {
                    @Override
                    public void accept(FeedResult<Boolean> result) throws Exception {
                        // Only status true together with a result of exactly TRUE lights the dot;
                        // a null or false result, or a failed status, clears it.
                        view.setNewMsgPoint(result.isStatus() && Boolean.TRUE.equals(result.getResult()));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
        addDisposable(apiService.checkNewFans()
                .compose(RxSchedulers.<FeedResult<CheckNewFansBean>>applySchedulers())
                .subscribe(new Consumer<FeedResult<CheckNewFansBean>>() {
                    @Override
                    public void accept(FeedResult<CheckNewFansBean> result) throws Exception {
                        // The whole FeedResult is passed on, leaving the status check and the
                        // choice to show a tip to the view.
                        view.showNewFansTip(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    /**
     * @param path 本地图片路径
     */
    public void uploadCompanyLogo(String path) {
        // A null path makes the File constructor throw NullPointerException here, before
        // showLoading and outside the stream, so it reaches the caller rather than showError.
        File file = new File(path);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        view.showLoading();
        addDisposable(apiService.uploadLogo(part)
                .compose(RxSchedulers.<FeedResult<String>>applySchedulers())
                .subscribe(new Consumer<FeedResult<String>>() {
                    @Override
                    public void accept(FeedResult<String> result) throws Exception {
                        view.hideLoading();
                        view.showCompanyLogo(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }
}
