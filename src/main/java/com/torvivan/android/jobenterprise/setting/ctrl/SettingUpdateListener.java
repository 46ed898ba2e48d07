package com.torvivan.android.jobenterprise.setting.ctrl;

import android.view.View;

final class SettingUpdateListener implements View.OnClickListener {

    private final SettingActivity_ activity;

    SettingUpdateListener(SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any click runs the activity's openChangePwd.
        this.activity.openChangePwd();
    }
}
