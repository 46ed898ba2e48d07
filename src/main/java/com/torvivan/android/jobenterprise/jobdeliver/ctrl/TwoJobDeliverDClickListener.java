/*
 * Forwards a click on the bound view to onBackClick of the Two_JobDeliverAndRecommendListActivity_
 * passed in at construction, ignoring the view argument.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.view.View;

final class TwoJobDeliverDClickListener implements View.OnClickListener {
    final Two_JobDeliverAndRecommendListActivity_ activity;

    TwoJobDeliverDClickListener(Two_JobDeliverAndRecommendListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackClick();
    }
}
