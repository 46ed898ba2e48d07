package com.torvivan.android.jobenterprise.setting.ctrl;

import android.view.View;

final class SettingAboutListener implements View.OnClickListener {

    private final SettingActivity_ activity;

    SettingAboutListener(SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
       // Any click runs the activity's onBackClick.
       this.activity.onBackClick();
    }
}
