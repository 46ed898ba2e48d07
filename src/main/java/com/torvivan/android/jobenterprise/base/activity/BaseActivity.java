/*
 * Base for the app's activities: onCreate sets the layout, binds views with ButterKnife, then
 * calls a fixed chain of empty hooks (injection first, then views, data, listeners, and the
 * permission check last), so a subclass overrides only the hooks it needs. It also builds a Dagger
 * ActivityComponent on first request and reuses it. Toolbar setup sends the navigation click to
 * onBackPressed. Animated starts store a transition id in the intent that finish reads back for
 * the exit animation. A single loading dialog is created on demand and dismissed again in
 * onDestroy, along with the view binding. Permission results from the system are forwarded to
 * EasyPermissions.
 */
package com.torvivan.android.jobenterprise.base.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.app.EntApplication;
import com.torvivan.android.jobenterprise.di.component.ActivityComponent;
import com.torvivan.android.jobenterprise.di.component.DaggerActivityComponent;
import com.torvivan.android.jobenterprise.di.module.ActivityModule;
import com.torvivan.android.jobenterprise.util.StatusBarUtils;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Activity 基类：设置布局、绑定控件、注入依赖，再依次调用 initViews/initView、initData、initListeners。
 * 子类按需重写其中的钩子（注入钩子有多个名字，均在此依次调用）。
 */
public abstract class BaseActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    /** checkPermissions 申请权限的请求码 */
    protected static final int REQUEST_CODE_PERMISSIONS = 100;

    /**
     * Set in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;
    /**
     * Null until getActivityComponent first builds it.
     */
    private ActivityComponent activityComponent;
    /**
     * Null until the first showLoading; hideLoading checks for that.
     */
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // All injection hooks run before initViews, so view and data code can use injected fields.
        injectDependencies();
        initInjector();
        initInject();
        inject();
        injectComponent();
        initPresenter();
        injectPresenter();
        // Package-private, so only subclasses in this package can override it.
        onInjected();
        initViews();
        initView();
        initData();
        initListeners();
        initListener();
        initEvents();
        // Runs last, after views and listeners are in place.
        checkCameraPermission();
    }

    /** 布局 id */
    protected abstract int getLayoutId();

    protected void injectDependencies() {
    }

    protected void initInjector() {
    }

    protected void initInject() {
    }

    protected void inject() {
    }

    protected void injectComponent() {
    }

    protected void initPresenter() {
    }

    protected void injectPresenter() {
    }

    /** 注入完成后（BaseActivity2 在此关联 presenter 与 view） */
    void onInjected() {
    }

    protected void initViews() {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initListeners() {
    }

    protected void initListener() {
    }

    protected void initEvents() {
    }

    /** 需要相机权限的页面在此申请 */
    protected void checkCameraPermission() {
    }

    public ActivityComponent getActivityComponent() {
        if (activityComponent == null) {
            // The first call builds the component from the application-wide component and a module
            // wrapping this activity; later calls return the same instance.
            activityComponent = DaggerActivityComponent.builder()
                    .appComponent(EntApplication.getAppComponent())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return activityComponent;
    }

    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    /**
     * 标题栏：作为 ActionBar，标题写入其中的 tv_title（没有时用 Toolbar 自身的标题），返回键关闭页面。
     */
    protected void initToolbar(Toolbar toolbar, String title) {
        // Null when the toolbar layout has no tv_title.
        TextView titleView = toolbar.findViewById(R.id.tv_title);
        // The Toolbar's own title is used only when there is no tv_title, so the text appears
        // once; a null title shows as empty.
        toolbar.setTitle(titleView == null && title != null ? title : "");
        if (titleView != null) {
            titleView.setText(title);
        }
        // Must come before getSupportActionBar, which returns the action bar set here.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Back handling overridden in a subclass also applies to the navigation button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /** showBack 为 false 时不显示返回键 */
    protected void initToolbar(Toolbar toolbar, String title, boolean showBack) {
        initToolbar(toolbar, title);
        // initToolbar has just set the action bar, and this replaces the up-arrow setting it
        // enabled.
        getSupportActionBar().setDisplayHomeAsUpEnabled(showBack);
    }

    /**
     * These three methods all do exactly what the two-argument initToolbar does.
     */
    protected void setupToolbar(Toolbar toolbar, String title) {
        initToolbar(toolbar, title);
    }

    protected void setToolbar(Toolbar toolbar, String title) {
        initToolbar(toolbar, title);
    }

    protected void setToolbarTitle(Toolbar toolbar, String title) {
        initToolbar(toolbar, title);
    }

    /** 状态栏透明时，标题栏 toolbar 顶部让出状态栏的高度 */
    protected void initStatusBar() {
        // Without a view with id toolbar in the content, nothing is adjusted.
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            StatusBarUtils.adjustToolbar(toolbar, this);
        }
    }

    protected void initStatusBarView() {
        initStatusBar();
    }

    protected void initWindow() {
        initStatusBar();
    }

    protected void setupWindow() {
        initStatusBar();
    }

    protected void initPage() {
        initStatusBar();
    }

    /**
     * 带转场动画打开页面；被打开的页面关闭时用同一动画的退出效果。
     */
    public void startActivityWithTransition(Intent intent, ActivityTransition transition) {
        // The opened activity's finish reads this id back to pick the matching exit animation.
        intent.putExtra(ActivityTransition.TRANSITION_ANIMATION, transition.id);
        startActivity(intent);
        // Exit animation 0 keeps the current activity without an animation while the new one
        // slides in.
        overridePendingTransition(transition.inAnimId, 0);
    }

    public void startForResult(Intent intent, int requestCode, ActivityTransition transition) {
        intent.putExtra(ActivityTransition.TRANSITION_ANIMATION, transition.id);
        startActivityForResult(intent, requestCode);
        overridePendingTransition(transition.inAnimId, 0);
    }

    @Override
    public void finish() {
        // overridePendingTransition takes effect only when called right after finish.
        super.finish();
        // An activity opened without a transition reads the default 0 here, and valueOfId decides
        // which animation that gives.
        ActivityTransition transition = ActivityTransition.valueOfId(
                getIntent().getIntExtra(ActivityTransition.TRANSITION_ANIMATION, 0));
        overridePendingTransition(0, transition.outAnimId);
    }

    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    public void showMsg(String message) {
        showMessage(message);
    }

    public void showErrorMsg(String message) {
        showMessage(message);
    }

    public void showSuccessMessage(String message) {
        showMessage(message);
    }

    /** 请求失败：提示异常信息 */
    public void showError(Throwable throwable) {
        // Dismissing first keeps the loading dialog from staying up after a failed request; a null
        // throwable or message shows the fallback text.
        hideLoading();
        String message = throwable == null ? null : throwable.getMessage();
        ToastUtils.showShort(message == null ? "请求失败" : message);
    }

    public void showError(String message) {
        showMessage(message);
    }

    public void showLoading() {
        if (loadingDialog == null) {
            // Created once per activity and reused; touches outside do not cancel it.
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // Skips showing on an activity that is finishing, and avoids a second show of a visible
        // dialog.
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * These four methods all do exactly what hideLoading does.
     */
    public void dismissProgress() {
        hideLoading();
    }

    public void dismissLoading() {
        hideLoading();
    }

    public void stopLoading() {
        hideLoading();
    }

    public void hideContent() {
        hideLoading();
    }

    /**
     * 列表为空时显示的视图（layout_empty_view：图标 iv_empty_logo、提示 tv_tips、按钮 bt_action）。
     * showAction 为 true 时显示按钮，文字为 actionText，点击由调用方设置。
     */
    protected View createEmptyView(String tips, boolean showAction, String actionText) {
        // Inflated with no parent, so the root's layout attributes apply only once the caller adds
        // it to a container.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        ((TextView) view.findViewById(R.id.tv_tips)).setText(tips);
        Button action = view.findViewById(R.id.bt_action);
        action.setVisibility(showAction ? View.VISIBLE : View.GONE);
        // Set even when the button is hidden; a null actionText, as passed by
        // createEmptyView(String), shows no text.
        action.setText(actionText);
        return view;
    }

    /** 以给定布局作为空视图 */
    protected View createEmptyView(int layoutRes) {
        return LayoutInflater.from(this).inflate(layoutRes, null);
    }

    protected View createEmptyView(String tips) {
        return createEmptyView(tips, false, null);
    }

    protected View getEmptyView(String tips) {
        return createEmptyView(tips);
    }

    protected View emptyView(String tips) {
        return createEmptyView(tips);
    }

    protected View getEmptyView() {
        return createEmptyView(getString(R.string.empty_default));
    }

    /** 申请权限：已有时直接回调 onPermissionsGranted，否则弹出系统申请（必要时先说明 rationale） */
    protected void checkPermissions(String[] perms, String rationale) {
        // When all perms are already granted, onPermissionsGranted is called right away with
        // REQUEST_CODE_PERMISSIONS; otherwise the answer arrives through
        // onRequestPermissionsResult below.
        EasyPermissions.requestPermissions(this, rationale, REQUEST_CODE_PERMISSIONS, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forward, EasyPermissions never calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Empty defaults; subclasses that call checkPermissions override these to react.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    /** 用户看过权限说明后同意 */
    public void onPermissionRationaleAccepted() {
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when its activity is destroyed leaks its window, so it is
        // dismissed first.
        hideLoading();
        if (unbinder != null) {
            // Releases the bound views so they are not kept after the activity ends.
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
