/*
 * Click handler that forwards any click on its view to the email activity's submit method,
 * whichever view was clicked.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.view.View;

final class ChangEmailSendClickListener implements View.OnClickListener {

    private final ChangEmailActivity_ activity;

    ChangEmailSendClickListener(ChangEmailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.submit();
    }
}
