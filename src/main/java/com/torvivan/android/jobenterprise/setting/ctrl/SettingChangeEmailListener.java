/*
 * Forwards clicks to the SettingActivity_ given at construction; since the clicked view is
 * ignored, one instance can serve several views alike.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.view.View;

final class SettingChangeEmailListener implements View.OnClickListener {

    private final SettingActivity_ activity;

    SettingChangeEmailListener(SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
      // Any click runs the activity's openChangeEmail.
      this.activity.openChangeEmail();
    }
}
