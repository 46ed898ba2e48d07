/*
 * Load-more callback for SwipeLayoutFragment: at the last page it stops with a toast, otherwise it
 * advances the page and reloads. For example, page 2 with pageSize 10 and total 20 stops, since 20
 * >= 20, while total 25 moves to page 3.
 */
package com.torvivan.android.job.view;

import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.view.TorvivanListView.ILoadListener;

final class FragmentLoadListener implements ILoadListener {
    final SwipeLayoutFragment fragment;

    FragmentLoadListener(SwipeLayoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoad() {
        fragment.loading = false;
        if (fragment.page * fragment.pageSize >= fragment.total) {
            fragment.listView.loadComplete();
            MessageHelper.showSingleToast(fragment.context, "已到最后啦");
        } else {
            fragment.page = fragment.page + 1;
            fragment.loadData();
        }
    }
}
