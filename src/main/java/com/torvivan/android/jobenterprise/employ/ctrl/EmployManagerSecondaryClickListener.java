/*
 * Forwards a click into the employ manager activity's onBackClick handler, using the activity
 * given at construction.
 */
package com.torvivan.android.jobenterprise.employ.ctrl;

import android.view.View;

final class EmployManagerSecondaryClickListener implements View.OnClickListener {

    final EmployManagerActivity_ activity;

    EmployManagerSecondaryClickListener(EmployManagerActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackClick();
    }

}
