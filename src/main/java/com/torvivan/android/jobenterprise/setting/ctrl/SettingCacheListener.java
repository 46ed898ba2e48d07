package com.torvivan.android.jobenterprise.setting.ctrl;

import android.view.View;

final class SettingCacheListener implements View.OnClickListener {

    private final SettingActivity_ activity;

    SettingCacheListener(SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
      // Any click runs the activity's openEditPhone.
      this.activity.openEditPhone();
    }
}
