/*
 * Forwards a click to onEduClick of the Two_JobDeliverAndRecommendListActivity_ passed in at
 * construction, passing the clicked view along.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.view.View;

final class TwoJobDeliverViewClickListener implements View.OnClickListener {
    final Two_JobDeliverAndRecommendListActivity_ activity;

    TwoJobDeliverViewClickListener(Two_JobDeliverAndRecommendListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onEduClick(view);
    }
}
