/*
 * Fetches two things from the server through the application's ApiService: an app version record,
 * checked by start, and a platform notice, shown by show. Both calls use the options of a
 * NoticeDialogBuilder given at construction. Both drop the result when the context is a finishing
 * Activity, turn map values into ints or strings with number and text, and ignore request errors.
 * New-version detection compares the server's versionCode with the installed package's
 * versionCode.
 */
package com.torvivan.android.jobenterprise.model.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.torvivan.android.jobenterprise.base.app.EntApplication;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.model.data.ConfirmDialog;
import com.torvivan.android.jobenterprise.util.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * 平台公告（show）与新版本检查（start），数据来自服务端
 */
public class NoticeDialog {

    public interface OnNewVersionListener {
        void onNewVersion();
    }

    public interface OnNoNewVersionListener {
        void onNoNewVersion();
    }

    /**
     * 对话框的选项
     */
    public static class NoticeDialogBuilder {
        /**
         * Defaults: dialogs are shown, cancelable, titled and have a confirm button; checkOnly is
         * off, and both listeners are null, which the callers check before use.
         */
        private boolean showDialog = true;
        private boolean cancelable = true;
        private boolean checkOnly;
        private boolean showTitle = true;
        private boolean showConfirm = true;
        private OnNewVersionListener onNewVersionListener;
        private OnNoNewVersionListener onNoNewVersionListener;

        public NoticeDialogBuilder setShowDialog(boolean showDialog) {
            this.showDialog = showDialog;
            return this;
        }

        public NoticeDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * 只检查是否有新版本（标记提示），不弹框
         */
        public NoticeDialogBuilder setCheckOnly(boolean checkOnly) {
            this.checkOnly = checkOnly;
            return this;
        }

        public NoticeDialogBuilder setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
            return this;
        }

        public NoticeDialogBuilder setShowConfirm(boolean showConfirm) {
            this.showConfirm = showConfirm;
            return this;
        }

        public NoticeDialogBuilder setOnNewVersionListener(OnNewVersionListener listener) {
            this.onNewVersionListener = listener;
            return this;
        }

        public NoticeDialogBuilder setOnNoNewVersionListener(OnNoNewVersionListener listener) {
            this.onNoNewVersionListener = listener;
            return this;
        }
    }

    private final Context context;
    private final NoticeDialogBuilder builder;
    private final ApiService apiService;

    public NoticeDialog(Context context, NoticeDialogBuilder builder) {
        this.context = context;
        this.builder = builder;
        // Requires the application component to be ready when a NoticeDialog is created.
        this.apiService = EntApplication.getAppComponent().getApiService();
    }

    /**
     * 检查新版本：有则回调 onNewVersion（非 checkOnly 时弹框说明），没有且非 checkOnly 时回调 onNoNewVersion
     */
    public void start() {
        apiService.getAppVersion().compose(RxSchedulers.<FeedResult<Map<String, Object>>>applySchedulers())
                .subscribe(new Consumer<FeedResult<Map<String, Object>>>() {
                    @Override
                    public void accept(FeedResult<Map<String, Object>> result) throws Exception {
                        // Checked before anything else, so a finishing Activity gets neither a
                        // dialog nor a listener call.
                        if (isWindowGone()) {
                            return;
                        }
                        Map<String, Object> version = result.getResult();
                        // Example: a server versionCode of 12 against an installed 11 counts as
                        // new; a missing or non-Number value becomes 0, and a failed status or
                        // null result goes to the else branch.
                        if (result.isStatus() && version != null && number(version.get("versionCode")) > localVersionCode()) {
                            if (builder.onNewVersionListener != null) {
                                builder.onNewVersionListener.onNewVersion();
                            }
                            // onNewVersion runs even when the dialog is suppressed, so checkOnly
                            // callers still learn of the update.
                            if (!builder.checkOnly && builder.showDialog) {
                                new ConfirmDialog(context).show("发现新版本 " + text(version.get("versionName")) + "\n" + text(version.get("versionDesc")), "知道了")
                                        .setCancelable(builder.cancelable);
                            }
                        } else if (!builder.checkOnly && builder.onNoNewVersionListener != null) {
                            // Reached for an older or equal version and for any failed or empty
                            // response; checkOnly callers are never told.
                            builder.onNoNewVersionListener.onNoNewVersion();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 检查失败时不提示
                    }
                });
    }

    /**
     * 显示平台公告（没有公告时不显示）
     */
    public void show() {
        apiService.getNotice().compose(RxSchedulers.<FeedResult<Map<String, Object>>>applySchedulers())
                .subscribe(new Consumer<FeedResult<Map<String, Object>>>() {
                    @Override
                    public void accept(FeedResult<Map<String, Object>> result) throws Exception {
                        Map<String, Object> notice = result.getResult();
                        // Nothing is shown for a failed status, a null map or empty content, even
                        // if a title exists.
                        if (isWindowGone() || !result.isStatus() || notice == null || text(notice.get("content")).isEmpty()) {
                            return;
                        }
                        // Title A and content B give A, a newline, then B; a missing title still
                        // leaves the newline before B.
                        String message = builder.showTitle ? text(notice.get("title")) + "\n" + text(notice.get("content")) : text(notice.get("content"));
                        new ConfirmDialog(context).show(message, builder.showConfirm ? "知道了" : null)
                                .setCancelable(builder.cancelable);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 公告加载失败时不提示
                    }
                });
    }

    private int localVersionCode() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Returning 0 makes any server versionCode above 0 count as new.
            return 0;
        }
    }

    private boolean isWindowGone() {
        // A non-Activity context never counts as gone, so callbacks always proceed for it.
        return context instanceof Activity && ((Activity) context).isFinishing();
    }

    private static int number(Object value) {
        // Keeps only the integer part: 12.0 and 12.9 both give 12, and a String "12" gives 0.
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    private static String text(Object value) {
        return value == null ? "" : value.toString();
    }
}
