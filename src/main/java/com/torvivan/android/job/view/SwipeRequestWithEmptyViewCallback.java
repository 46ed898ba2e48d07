/*
 * Both a network error and a timeout call onLoadComplete, which also shows the bound empty view if
 * the adapter holds no rows.
 */
package com.torvivan.android.job.view;

import com.torvivan.android.common.http.handler.NetworkErrorListener;

/**
 * 绑定数据中有空页面请求回调
 */
final class SwipeRequestWithEmptyViewCallback implements NetworkErrorListener {
    final SwipeLayoutActivity activity;

    SwipeRequestWithEmptyViewCallback(SwipeLayoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNetworkError() {
        activity.onLoadComplete();
    }

    @Override
    public final void onTimeout() {
        activity.onLoadComplete();
    }
}
