/*
 * Base for the app's fragments: it inflates getLayoutId, binds its views with ButterKnife, then in
 * onViewCreated runs a fixed chain of empty hooks for injection and setup. It also lazily builds a
 * Dagger component and offers toolbar, toast, loading dialog, empty view and runtime permission
 * helpers. Permission results go through EasyPermissions to overridable callbacks. onDestroyView
 * closes the dialog and unbinds the views.
 */
package com.torvivan.android.jobenterprise.base.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.ActivityTransition;
import com.torvivan.android.jobenterprise.base.app.EntApplication;
import com.torvivan.android.jobenterprise.di.component.DaggerFragmentComponent;
import com.torvivan.android.jobenterprise.di.component.FragmentComponent;
import com.torvivan.android.jobenterprise.di.module.FragmentModule;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Fragment 基类：加载布局、绑定控件，视图创建后注入依赖，再依次调用 initViews/initView、initData、initEvents。
 */
public abstract class BaseFragment extends Fragment implements EasyPermissions.PermissionCallbacks {

    /** requestPermission 申请权限的请求码 */
    protected static final int REQUEST_CODE_PERMISSIONS = 100;

    /**
     * Set in onCreateView and used in onDestroyView to clear the bound view fields.
     */
    private Unbinder unbinder;
    /**
     * Built on first request and reused for the fragment's lifetime.
     */
    private FragmentComponent fragmentComponent;
    /**
     * Created by the first showLoading and reused after that.
     */
    private ProgressDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every injection hook runs before onInjected, so BaseFragment2 attaches a presenter that
        // is already injected. The setup hooks run after, so they can use it.
        injectDependencies();
        initInject();
        inject();
        onInjected();
        // Both names of each setup hook are called, in this order, so a subclass overrides
        // whichever one it uses.
        initViews();
        initView();
        initEventAndData();
        initData();
        initEvents();
    }

    /** 布局 id */
    protected abstract int getLayoutId();

    protected void injectDependencies() {
    }

    protected void initInject() {
    }

    protected void inject() {
    }

    /** 注入完成后（BaseFragment2 在此关联 presenter 与 view） */
    void onInjected() {
    }

    protected void initViews() {
    }

    protected void initView() {
    }

    protected void initEventAndData() {
    }

    protected void initData() {
    }

    protected void initEvents() {
    }

    public FragmentComponent getFragmentComponent() {
        if (fragmentComponent == null) {
            fragmentComponent = DaggerFragmentComponent.builder()
                    .appComponent(EntApplication.getAppComponent())
                    .fragmentModule(new FragmentModule(this))
                    .build();
        }
        return fragmentComponent;
    }

    public FragmentComponent getComponent() {
        return getFragmentComponent();
    }

    /** 标题栏：作为所在 Activity 的 ActionBar（菜单由本 Fragment 提供），标题写入其中的 tv_title */
    protected void initToolbar(Toolbar toolbar, String title) {
        TextView titleView = toolbar.findViewById(R.id.tv_title);
        // With a tv_title view, the toolbar's own title is blanked and the text goes into
        // tv_title. Without one, the toolbar shows title, or an empty string for null.
        toolbar.setTitle(titleView == null && title != null ? title : "");
        if (titleView != null) {
            titleView.setText(title);
        }
        // Lets this fragment add menu items; the host must be an AppCompatActivity or the cast
        // below fails.
        setHasOptionsMenu(true);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
    }

    public void startActivityWithTransition(Intent intent, ActivityTransition transition) {
        // The transition id travels with the intent for the started activity to read, and 0 as the
        // exit animation leaves the current page without one.
        intent.putExtra(ActivityTransition.TRANSITION_ANIMATION, transition.id);
        startActivity(intent);
        getActivity().overridePendingTransition(transition.inAnimId, 0);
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
        hideLoading();
        // A null throwable or a null message falls back to the default failure text.
        String message = throwable == null ? null : throwable.getMessage();
        ToastUtils.showShort(message == null ? "请求失败" : message);
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(getActivity());
            loadingDialog.setMessage("加载中...");
            // Touches outside do not close it, but back still can, since cancelable is left at its
            // default.
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // The check keeps overlapping calls from showing it twice.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void dismissProgress() {
        hideLoading();
    }

    public void dismissLoading() {
        hideLoading();
    }

    public void stopLoading() {
        hideLoading();
    }

    /**
     * 列表为空时显示的视图（layout_empty_view：图标 iv_empty_logo、提示 tv_tips、按钮 bt_action）。
     * showAction 为 true 时显示按钮，文字为 actionText，点击由调用方设置。
     */
    protected View createEmptyView(String tips, boolean showAction, String actionText) {
        // Inflated without a parent, so the caller places it; layout params from the XML root are
        // not applied.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_view, null);
        ((TextView) view.findViewById(R.id.tv_tips)).setText(tips);
        Button action = view.findViewById(R.id.bt_action);
        action.setVisibility(showAction ? View.VISIBLE : View.GONE);
        // Set even when the button is hidden; the one-argument overloads pass null.
        action.setText(actionText);
        return view;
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
    protected void requestPermission(String[] perms, String rationale) {
        // Every request uses the same code, so callbacks cannot tell two requests apart by it.
        EasyPermissions.requestPermissions(this, rationale, REQUEST_CODE_PERMISSIONS, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the result into calls to onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    /** 用户看过权限说明后同意 */
    public void onRationaleAccepted() {
    }

    @Override
    public void onDestroyView() {
        // Closed before unbinding, so a dialog shown by this fragment does not stay up after its
        // view is gone.
        hideLoading();
        if (unbinder != null) {
            // Null if onCreateView never ran.
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
