/*
 * Forwards a click into the feedback activity's onBackClick handler, using the activity given at
 * construction.
 */
package com.torvivan.android.jobenterprise.employ.ctrl;

import android.view.View;

final class EmployFeedbackPrimaryClickListener implements View.OnClickListener {

    final EmployFeedbackActivity_ activity;

    EmployFeedbackPrimaryClickListener(EmployFeedbackActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackClick();
    }

}
