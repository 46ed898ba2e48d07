/*
 * Forwards a click on the bound view to onSchoolClick of the
 * Two_JobDeliverAndRecommendListActivity_ passed in at construction, ignoring the view argument.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.view.View;

final class TwoJobDeliverBClickListener implements View.OnClickListener {
    final Two_JobDeliverAndRecommendListActivity_ activity;

    TwoJobDeliverBClickListener(Two_JobDeliverAndRecommendListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onSchoolClick();
    }
}
