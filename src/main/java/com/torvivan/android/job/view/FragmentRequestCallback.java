/*
 * On a network error or timeout, finishes the fragment's load through onLoadComplete, which clears
 * the loading flag, stops the spinners and updates the empty view.
 */
package com.torvivan.android.job.view;

import com.torvivan.android.common.http.handler.NetworkErrorListener;

final class FragmentRequestCallback implements NetworkErrorListener {
    final SwipeLayoutFragment fragment;

    FragmentRequestCallback(SwipeLayoutFragment fragment) {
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
