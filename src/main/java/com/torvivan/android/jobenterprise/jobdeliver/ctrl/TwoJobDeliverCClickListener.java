/*
 * Forwards a click on the bound view to onProfessionClick of the
 * Two_JobDeliverAndRecommendListActivity_ passed in at construction, ignoring the view.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.view.View;

final class TwoJobDeliverCClickListener implements View.OnClickListener {
    final Two_JobDeliverAndRecommendListActivity_ activity;

    TwoJobDeliverCClickListener(Two_JobDeliverAndRecommendListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onProfessionClick();
    }
}
