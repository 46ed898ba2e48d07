/*
 * Forwards a click on the view it is attached to into the sign activity's onBackClicked, keeping
 * only that activity reference.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import android.view.View;

final class SignActivityBackClickListener implements View.OnClickListener {
    final JobFairSignActivity_ activity;

    SignActivityBackClickListener(JobFairSignActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackClicked();
    }
}
