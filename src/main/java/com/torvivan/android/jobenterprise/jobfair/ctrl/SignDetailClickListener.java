/*
 * Hands a click on its view to the sign detail activity's onJoinClick; the activity reference is
 * its only state.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import android.view.View;

final class SignDetailClickListener implements View.OnClickListener {
    final JobFairSignDetailActivity_ activity;

    SignDetailClickListener(JobFairSignDetailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onJoinClick();
    }
}
