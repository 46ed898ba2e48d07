package com.torvivan.android.jobenterprise.setting.ctrl;

import android.view.View;

final class SettingPrivacyListener implements View.OnClickListener {

    private final SettingActivity_ activity;

    SettingPrivacyListener(SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any click runs the activity's logout.
        this.activity.logout();
    }
}
