/*
 * Forwards a click into the feedback activity's onViewResumeClick handler, using the activity
 * given at construction.
 */
package com.torvivan.android.jobenterprise.employ.ctrl;

import android.view.View;

final class EmployFeedbackSecondaryClickListener implements View.OnClickListener {

    final EmployFeedbackActivity_ activity;

    EmployFeedbackSecondaryClickListener(EmployFeedbackActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onViewResumeClick();
    }

}
