/*
 * Ties an injected presenter to a fragment. BaseFragment calls onInjected after its injection
 * hooks; onInjected copies the presenter into mPresenter and attaches the fragment as its view.
 * The presenter is detached when the view is destroyed and again when the fragment is.
 */
package com.torvivan.android.jobenterprise.base.fragment;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;

import javax.inject.Inject;

/**
 * 带 Presenter 的 Fragment 基类：presenter 由子类的 inject(this) 注入，注入后与本页面关联，销毁时解除。
 */
public abstract class BaseFragment2<P extends BasePresenter> extends BaseFragment {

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
    public void onDestroyView() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            // With BasePresenter's own detachView, a second call only clears any disposables added
            // since and sets the view to null again.
            presenter.detachView();
        }
        super.onDestroy();
    }
}
