/*
 * Drives the settings screen: it measures the app cache directory off the caller's thread and
 * reports a readable size, and it checks WeChat binding, unbinds WeChat and logs out through
 * ApiService. Every chain goes through RxSchedulers.applySchedulers and is registered with
 * addDisposable from BasePresenter. Each result or error is passed to the view field inherited
 * from BasePresenter. unbindWechat and logout raise a loading state before their request and lower
 * it when a result arrives.
 */
package com.torvivan.android.jobenterprise.view.setting.presenter;

import com.torvivan.android.jobenterprise.base.app.EntApplication;
import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.setting.contract.SettingContract;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 设置：缓存大小、微信绑定、退出登录
 */
public class SettingPresenter extends BasePresenter<SettingContract.View> {

    private final ApiService apiService;

    @Inject
    SettingPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * @param key 缓存的种类（GLIDE_CACHE：图片缓存）
     */
    public void loadCacheSize(String key) {
        // The size is computed inside Observable.create, so the recursive file walk runs on the
        // schedulers that applySchedulers sets up rather than on the calling thread.
        addDisposable(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // 图片缓存（Glide 磁盘缓存在应用缓存目录下）与应用的缓存目录
                File cacheDir = EntApplication.getAppContext().getCacheDir();
                // Walks the whole tree under getCacheDir, so the figure covers every file in that
                // directory and its subdirectories.
                long size = dirSize(cacheDir);
                // A single formatted value such as "1.5KB" is emitted, and that text is what
                // reaches showCacheSize.
                emitter.onNext(formatSize(size));
            }
        }).compose(RxSchedulers.<String>applySchedulers())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        view.showCacheSize(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    public void checkWechatBind() {
        // The whole FeedResult goes to the view unchanged; reading the Boolean flag out of it is
        // left to onWechatBindState.
        addDisposable(apiService.checkWechatBind()
                .compose(RxSchedulers.<FeedResult<Boolean>>applySchedulers())
                .subscribe(new Consumer<FeedResult<Boolean>>() {
                    @Override
                    public void accept(FeedResult<Boolean> result) throws Exception {
                        view.onWechatBindState(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    public void unbindWechat() {
        // Loading is raised before subscribing so it covers the whole request; the success
        // consumer lowers it before handing over the result.
        view.showLoading();
        addDisposable(apiService.unbindWechat()
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(new Consumer<FeedResult>() {
                    @Override
                    public void accept(FeedResult result) throws Exception {
                        view.hideLoading();
                        view.onWechatUnbound(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    public void logout() {
        // Same loading pattern as unbindWechat; onLogoutResult receives the server's FeedResult as
        // is.
        view.showLoading();
        addDisposable(apiService.logout()
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(new Consumer<FeedResult>() {
                    @Override
                    public void accept(FeedResult result) throws Exception {
                        view.hideLoading();
                        view.onLogoutResult(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    /**
     * Sums file lengths recursively through subdirectories; directory entries themselves add
     * nothing. A null dir, a path that is not a directory, or an unreadable one makes files null,
     * so it counts as 0, and an empty directory also gives 0. Example: a directory with a 100-byte
     * file and a subdirectory holding a 50-byte file returns 150.
     */
    private static long dirSize(File dir) {
        long size = 0;
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File f : files) {
                size += f.isDirectory() ? dirSize(f) : f.length();
            }
        }
        return size;
    }

    /**
     * Picks the unit by 1024 thresholds: 512 gives "512B", 1536 gives "1.5KB", and 5242880 gives
     * "5.0MB". Sizes beyond that stay in MB, so 2 GB shows as "2048.0MB".
     */
    private static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            // Dividing by 1024f forces float division so the fraction survives, and Locale.CHINA
            // keeps a dot as the decimal separator whatever the device locale.
            return String.format(Locale.CHINA, "%.1fKB", size / 1024f);
        }
        return String.format(Locale.CHINA, "%.1fMB", size / 1024f / 1024f);
    }
}
