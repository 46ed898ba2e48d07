/*
 * Ties an injected presenter to this activity: onInjected copies it into mPresenter and, when it
 * is not null, attaches the activity as its view. onDestroy detaches it before the base activity
 * tears down.
 */
package com.torvivan.android.jobenterprise.base.activity;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;

import javax.inject.Inject;

/**
 * 带 Presenter 的 Activity 基类：presenter 由子类的 inject(this) 注入，注入后与本页面关联，页面销毁时解除。
 */
public abstract class BaseActivity2<P extends BasePresenter> extends BaseActivity {

    @Inject
    protected P presenter;
    /** 同一个 presenter（部分页面用此名） */
    protected P mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    void onInjected() {
        mPresenter = presenter;
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    public P getPresenter() {
        return presenter;
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
