/*
 * Reloads both lists of Two_JobDeliverAndRecommendListActivity after a pull to refresh.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

/**
 * 自定义刷新异步操作
 */
final class TwoJobDeliverRefreshTask implements Runnable {
    final TwoJobDeliverRefreshListener holder;

    TwoJobDeliverRefreshTask(TwoJobDeliverRefreshListener holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        // The spinner is stopped first, before either list reloads.
        holder.activity.swipeLayout.setRefreshing(false);
        // Each list is reset only when its adapter exists. The recommendation list reloads at
        // refreshPage after its filter reset.
        if (holder.activity.interestedAdapter != null) {
            holder.activity.interestedAdapter.clearItems();
            // 重置推荐的过滤条件
            holder.activity.resetJobFilter();
            // 重新加载推荐列表
            holder.activity.loadStudentInviteList(holder.activity.refreshPage);
        }

        if (holder.activity.deliverAdapter != null) {
            holder.activity.deliverAdapter.clearItems();

            // The delivery list restarts at page 1 with no state filter, the same as tab position
            // 0.
            holder.activity.currentPage = 1;
            holder.activity.loadDeliverList(holder.activity.currentPage, null);
        }
    }
}
