/*
 * Responds to a swipe-to-refresh gesture by posting a TwoJobDeliverRefreshTask to a Handler on the
 * calling thread's looper. The reload then runs later from that thread's message queue.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 刷新列表控制类
 */
final class TwoJobDeliverRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final Two_JobDeliverAndRecommendListActivity activity;

    TwoJobDeliverRefreshListener(Two_JobDeliverAndRecommendListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        new Handler().post(new TwoJobDeliverRefreshTask(this));
    }
}
