/*
 * Keeps the attached view and the request subscriptions added through addDisposable; detachView
 * disposes them all and drops the view.
 */
package com.torvivan.android.jobenterprise.base.presenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter 基类：持有 View，统一管理请求的 Disposable，detach 时一并取消。
 */
public class BasePresenter<V> {

    protected V view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        // clear, unlike dispose, leaves the container usable, so a re-attached presenter can add
        // new requests.
        disposables.clear();
        view = null;
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }
}
