/*
 * Holds the ChangEmailActivity_ given at construction and ignores the clicked view, so every view
 * it is attached to triggers the same call.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.view.View;

final class ChangEmailBackClickListener implements View.OnClickListener {

    private final ChangEmailActivity_ activity;

    ChangEmailBackClickListener(ChangEmailActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any click runs the activity's back.
        this.activity.back();
    }
}
