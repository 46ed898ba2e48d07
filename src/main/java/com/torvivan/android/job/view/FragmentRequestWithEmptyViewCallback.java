/*
 * Registered by requestDataWithEmptyView. Both a network error and a timeout end the load via
 * onLoadComplete, so the empty view shows when the adapter holds no rows.
 */
package com.torvivan.android.job.view;

import com.torvivan.android.common.http.handler.NetworkErrorListener;

final class FragmentRequestWithEmptyViewCallback implements NetworkErrorListener {
    final SwipeLayoutFragment fragment;

    FragmentRequestWithEmptyViewCallback(SwipeLayoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNetworkError() {
        fragment.onLoadComplete();
    }

    @Override
    public final void onTimeout() {
        fragment.onLoadComplete();
    }
}
