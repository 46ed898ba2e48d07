/*
 * Routes a click on its view to the sign activity's onSelectJobClicked; the listener holds nothing
 * but that activity.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import android.view.View;

final class SignActivityClickListener implements View.OnClickListener {
    final JobFairSignActivity_ activity;

    SignActivityClickListener(JobFairSignActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onSelectJobClicked();
    }
}
