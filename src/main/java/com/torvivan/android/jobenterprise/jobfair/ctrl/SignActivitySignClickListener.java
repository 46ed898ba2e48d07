/*
 * Passes each click on its view through to the sign activity's onSubmitClicked, holding only a
 * reference to that activity.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import android.view.View;

final class SignActivitySignClickListener implements View.OnClickListener {
    final JobFairSignActivity_ activity;

    SignActivitySignClickListener(JobFairSignActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onSubmitClicked();
    }
}
