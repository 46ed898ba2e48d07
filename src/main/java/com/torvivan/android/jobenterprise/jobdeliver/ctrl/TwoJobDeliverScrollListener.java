/*
 * Drives paging of the delivery list as the user scrolls it to its end.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.view.View;
import android.widget.AbsListView;

final class TwoJobDeliverScrollListener implements AbsListView.OnScrollListener {
    final Two_JobDeliverAndRecommendListActivity activity;
    /**
     * Recomputed on every scroll callback and read when scrolling stops.
     */
    boolean isLastItemVisible;

    TwoJobDeliverScrollListener(Two_JobDeliverAndRecommendListActivity activity) {
        this.activity = activity;
        isLastItemVisible = false;
    }

    /**
     * 滑到底部时加载下一页，已无更多数据时显示底部视图
     */
    @Override
    public final void onScrollStateChanged(AbsListView listView, int state) {
        // Example: pageSize 10, currentPage 3 and totalCount 25 give 30 >= 25, so the footer
        // shows. With totalCount 35, currentPage becomes 4 and that page loads unfiltered.
        if (state == SCROLL_STATE_IDLE && isLastItemVisible) {
            if (activity.pageSize * activity.currentPage >= activity.totalCount) {
                activity.footerView.setVisibility(View.VISIBLE);
            } else {
                activity.currentPage += 1;
                activity.loadDeliverList(activity.currentPage, null);
            }
        }
    }

    @Override
    public final void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // With 20 rows, 12 as the first visible and 8 visible, 12 + 8 = 20 marks the end as
        // reached.
        isLastItemVisible = (firstVisibleItem + visibleItemCount == totalItemCount);
    }
}
