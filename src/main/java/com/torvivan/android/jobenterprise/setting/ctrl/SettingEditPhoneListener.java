/*
 * Holds the SettingActivity_ supplied at construction and never reads the clicked view, so every
 * view it is attached to acts the same.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.view.View;

final class SettingEditPhoneListener implements View.OnClickListener {

    private final SettingActivity_ activity;

    SettingEditPhoneListener(SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
      // Any click runs the activity's openEditPhone.
      this.activity.openEditPhone();
    }
}
