/*
 * Forwards a click into the employ manager activity's onSubmitClick handler, using the activity
 * given at construction.
 */
package com.torvivan.android.jobenterprise.employ.ctrl;

import android.view.View;

final class EmployManagerPrimaryClickListener implements View.OnClickListener {

    final EmployManagerActivity_ activity;

    EmployManagerPrimaryClickListener(EmployManagerActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onSubmitClick();
    }

}
