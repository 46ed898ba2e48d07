/*
 * Once login succeeds, reloads the delivery list at the current page with no state filter, and the
 * recommendation list at refreshPage.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class TwoJobDeliverReloadCallback implements LoginCallback {
    final Two_JobDeliverAndRecommendListActivity activity;

    TwoJobDeliverReloadCallback(Two_JobDeliverAndRecommendListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoggedIn() {
        activity.loadDeliverList(activity.currentPage, null);
        activity.loadStudentInviteList(activity.refreshPage);
    }
}
