package com.torvivan.android.jobenterprise.base.activity;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;

/**
 * 带 Presenter 的 Activity 基类（同 BaseActivity2）。
 */
public abstract class BasePresenterActivity<P extends BasePresenter> extends BaseActivity2<P> {
}
