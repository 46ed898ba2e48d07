/*
 * Runs the app settings screen. On open it shows the login state and bound email and phone, starts
 * a version check, asks the presenter for the cache size, and queries the WeChat binding. Clicks
 * open the bind, password and about screens, or show confirm dialogs that lead to clearing the
 * cache, unbinding WeChat or logging out. The presenter reports back through the View callbacks,
 * and those callbacks update labels and enabled states. The bind screens return through
 * onActivityResult, which redraws the login state.
 */
package com.torvivan.android.jobenterprise.view.setting;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.config.AppConfig;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.model.data.ConfirmDialog;
import com.torvivan.android.jobenterprise.model.helper.NoticeDialog;
import com.torvivan.android.jobenterprise.model.data.UserSession;
import com.torvivan.android.jobenterprise.util.AppUtils2;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.setting.contract.SettingContract;
import com.torvivan.android.jobenterprise.view.setting.presenter.SettingPresenter;
import com.torvivan.android.jobenterprise.view.user.LoginActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 个人设置界面
 */
public class SettingActivity extends BaseActivity2<SettingPresenter> implements SettingContract.View {

    /**
     * Key passed to the presenter when it is asked for the cache size.
     */
    private static final String GLIDE_CACHE_KEY = "GLIDE_CACHE";
    /**
     * Shared request code for the email and phone bind screens, so either one returning OK
     * triggers a refresh.
     */
    private static final int REQUEST_BIND = 100;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_logout)
    Button btLogOut;
    @BindView(R.id.tv_bind_phone_tip)
    TextView tvBindPhoneTip;
    @BindView(R.id.ll_bind_phone)
    LinearLayout llBindPhone;
    @BindView(R.id.tv_bind_email_tip)
    TextView tvBindEmailTip;
    @BindView(R.id.ll_bind_email)
    LinearLayout llBindEmail;
    @BindView(R.id.ll_clear_cache)
    LinearLayout llClearCache;
    @BindView(R.id.ll_check_new_version)
    LinearLayout llCheckNewVersion;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.tv_has_new_version)
    TextView tvHasNewVersion;
    @BindView(R.id.tv_change_pwd)
    TextView tvChangePwd;
    @BindView(R.id.tv_bind_wechat)
    TextView tvBindWechat;
    @BindView(R.id.tv_about_us)
    TextView tvAboutUs;
    @BindView(R.id.ll_bind_wechat)
    LinearLayout llBindWechat;
    /**
     * Set only by onWechatBindState.
     */
    private boolean wechatBound;
    /**
     * Holds the cache-clearing subscription so onDestroy can dispose of it if it is still running.
     */
    private Disposable disposable;

    @Override
    protected void injectDependencies() {
        getComponent().inject(this);
    }

    @Override
    protected void initViews() {
        setupToolbar(toolbar, getTitle().toString());
        refreshLoginState();
        // 检查版本信息
        checkVersion(true);
        refreshCacheSize();
        // 检查微信绑定状态
        presenter.checkWechatBind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_setting;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from a bind screen redraws the login state; a cancel changes
        // nothing.
        if (resultCode == RESULT_OK && requestCode == REQUEST_BIND) {
            refreshLoginState();
        }
    }

    /**
     * 刷新缓存大小
     */
    private void refreshCacheSize() {
        presenter.loadCacheSize(GLIDE_CACHE_KEY);
    }

    /**
     * 查看是否有新版本
     */
    @OnClick(R.id.ll_check_new_version)
    public void checkNewVersionDialog() {
        checkVersion(false);
    }

    /**
     * 检查新版本
     */
    private void checkVersion(boolean checkOnly) {
        // Shows the installed version with a V prefix, for example V1.2.0.
        tvVersionName.setText(String.format("V%s", AppUtils2.getVersionName()));
        NoticeDialog.NoticeDialogBuilder builder = new NoticeDialog.NoticeDialogBuilder().setShowDialog(true)
                .setCancelable(true)
                .setCheckOnly(checkOnly)
                .setOnNoNewVersionListener(new NoticeDialog.OnNoNewVersionListener() {

                    @Override
                    public void onNoNewVersion() {
                        LogUtils.e("没有新版本了！");
                        // When no newer version exists, a tip dialog is shown and the new-version
                        // icon is removed from the label.
                        new ConfirmDialog(SettingActivity.this)
                                .showTip("已经是最新版本了！", "确定");
                        tvHasNewVersion.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                })
                .setOnNewVersionListener(new NoticeDialog.OnNewVersionListener() {
                    @Override
                    public void onNewVersion() {
                        // Puts the new-version icon on the right side of the label.
                        tvHasNewVersion.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_new_version), null);
                    }
                });

        NoticeDialog dialog = new NoticeDialog(this, builder);
        dialog.start();
    }


    /**
     * 清除缓存提示
     */
    @OnClick(R.id.ll_clear_cache)
    public void clearCacheTips() {
        new ConfirmDialog(this)
                .showConfirm("确定要清除缓存吗？", "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clearCache();
                    }
                });
    }

    private void clearCache() {
        // Glide requires clearDiskCache to run off the main thread, so the deletion is wrapped in
        // an Observable and given the schedulers from applySchedulers. It emits a single true once
        // both the Glide cache and the app cache directory are emptied.
        disposable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                //清除glide缓存
                com.bumptech.glide.Glide.get(SettingActivity.this).clearDiskCache();
                //清除缓存
                FileUtils.deleteAllInDir(AppConfig.AppPaths.cacheDir);
                emitter.onNext(true);
            }
        })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // After a successful clear, the presenter is asked again so the shown size
                        // updates.
                        refreshCacheSize();
                        showToast("清除成功");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Any exception thrown while deleting is sent to showError.
                        showError(e);
                    }
                });
    }

    /**
     * 修改登录密码
     */
    @OnClick(R.id.tv_change_pwd)
    public void changeLoginPwd() {
        Intent intent = new Intent(this, ChangePwdActivity.class);
        startActivity(intent);
    }

    /**
     * 跳转到关于我们界面
     */
    @OnClick(R.id.tv_about_us)
    public void aboutUs() {
        Intent intent = new Intent(this, AboutUsActivity.class);
        startActivity(intent);
    }

    /**
     * 绑定邮箱
     */
    @OnClick(R.id.ll_bind_email)
    public void bindEmail() {
        Intent intent = new Intent(this, BindEmailActivity.class);
        // Started for a result so the bound email shows once the user comes back.
        startActivityForResult(intent, REQUEST_BIND);
    }

    /**
     * 绑定手机
     */
    @OnClick(R.id.ll_bind_phone)
    public void bindMobile() {
        Intent intent = new Intent(this, BindMobileActivity.class);
        startActivityForResult(intent, REQUEST_BIND);
    }

    /**
     * 是否删除当前绑定
     */
    @OnClick(R.id.ll_bind_wechat)
    public void bindWechat() {
        new ConfirmDialog(this)
                .showConfirm("您已绑定微信，解除微信绑定后，将无法使用微信快速登录青聘果，确定要解除吗？", "取消", "确定解除",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                presenter.unbindWechat();
                            }
                        });
    }

    @Override
    public void onWechatBindState(FeedResult<Boolean> result) {
        // Bound only when the request succeeded and the result is true. The row is enabled only
        // then, so the unbind dialog can be reached only while WeChat is bound.
        if (result.isStatus() && result.getResult()) {
            tvBindWechat.setText("已绑定");
            wechatBound = true;
            llBindWechat.setEnabled(true);
        } else {
            wechatBound = false;
            tvBindWechat.setText("未绑定");
            llBindWechat.setEnabled(false);
        }
    }

    @Override
    public void onWechatUnbound(FeedResult result) {
        // On success, the label changes and the row stops taking clicks. The server message is
        // shown whether or not the unbind succeeded.
        if (result.isStatus()) {
            tvBindWechat.setText("未绑定");
            llBindWechat.setClickable(false);
        }
        ToastUtils.showShort(result.getMessage());
    }

    /**
     * 退出登录
     */
    @OnClick(R.id.bt_logout)
    public void logOut() {
        // A logged-in user must confirm before the logout request. A user who is not logged in
        // goes straight to login, which matches the label set in refreshLoginState.
        if (UserSession.isLogin()) {
            new ConfirmDialog(this)
                    .showConfirm("确定要退出当前账号吗？", "取消", "确定",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    presenter.logout();
                                }
                            }).setViewTextColor(R.id.tv_confirm, R.color.orange);
        } else {
            LoginActivity.start(this);
        }
    }

    @Override
    public void showCacheSize(String cacheSize) {
        tvCacheSize.setText(cacheSize);
    }

    @Override
    public void onLogoutResult(FeedResult feedResult) {
        // On success, the local session is cleared before login opens, and this screen closes. The
        // message is toasted in every case.
        if (feedResult.isStatus()) {
            UserSession.clear();
            btLogOut.setText(R.string.login_button_text);
            LoginActivity.start(this);
            finish();
        }
        ToastUtils.showLong(feedResult.getMessage());
    }

    /**
     * The button label follows the login state. The email and phone tips change only when
     * something is bound; otherwise they keep their text and colour.
     */
    private void refreshLoginState() {
        if (UserSession.isLogin()) {
            btLogOut.setText(R.string.setting_log_out);
        } else {
            btLogOut.setText(R.string.login_button_text);
        }
        if (UserSession.isEmailBound()) {
            tvBindEmailTip.setText(StringUtils2.formatEmail(UserSession.getEmail()));
            tvBindEmailTip.setTextColor(getResources().getColor(R.color.color_111));
        }
        if (UserSession.isPhoneBound()) {
            tvBindPhoneTip.setText(StringUtils2.formatPhone(UserSession.getPhone()));
            tvBindPhoneTip.setTextColor(getResources().getColor(R.color.color_111));
        }
    }
}
