/*
 * Click handler that forwards any click on its view to the settings activity's logout method.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.view.View;

final class SettingLogoutListener implements View.OnClickListener {

    private final SettingActivity_ activity;

    SettingLogoutListener(SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.logout();
    }
}
