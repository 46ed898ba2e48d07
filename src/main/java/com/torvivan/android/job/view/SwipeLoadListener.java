/*
 * Load-more callback for SwipeLayoutActivity. With page 3, pageSize 10 and total 30 it shows the
 * end toast, since 30 >= 30; with total 31 it moves to page 4 and calls loadData.
 */
package com.torvivan.android.job.view;

import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.view.TorvivanListView.ILoadListener;

final class SwipeLoadListener implements ILoadListener {
    final SwipeLayoutActivity activity;

    SwipeLoadListener(SwipeLayoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoad() {
        activity.loading = false;
        if (activity.page * activity.pageSize >= activity.total) {
            activity.listView.loadComplete();

            MessageHelper.showSingleToast(activity, "已到最后啦");
        } else {
            activity.page = activity.page + 1;
            activity.loadData();
        }
    }
}
