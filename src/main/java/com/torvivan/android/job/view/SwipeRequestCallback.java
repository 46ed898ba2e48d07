/*
 * Network error listener for SwipeLayoutActivity.requestData; both kinds of failure end the load
 * through onLoadComplete, so refresh and load-more work again.
 */
package com.torvivan.android.job.view;

import com.torvivan.android.common.http.handler.NetworkErrorListener;

final class SwipeRequestCallback implements NetworkErrorListener {
    final SwipeLayoutActivity activity;

    SwipeRequestCallback(SwipeLayoutActivity activity) {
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
