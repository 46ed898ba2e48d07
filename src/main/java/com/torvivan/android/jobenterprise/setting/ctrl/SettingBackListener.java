/*
 * Bound at construction to a single SettingActivity_; the view argument goes unused, so any view
 * this listener is set on acts identically.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.view.View;

final class SettingBackListener implements View.OnClickListener {

    private final SettingActivity_ activity;

    SettingBackListener(SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
       // Any click runs the activity's onBackClick.
       this.activity.onBackClick();
    }
}
