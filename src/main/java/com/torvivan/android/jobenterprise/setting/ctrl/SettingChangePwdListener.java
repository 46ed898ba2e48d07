/*
 * Keeps a final reference to the SettingActivity_ passed in; the clicked view plays no part, so
 * one instance serves any number of views.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.view.View;

final class SettingChangePwdListener implements View.OnClickListener {

    private final SettingActivity_ activity;

    SettingChangePwdListener(SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any click runs the activity's openChangePwd.
        this.activity.openChangePwd();
    }
}
