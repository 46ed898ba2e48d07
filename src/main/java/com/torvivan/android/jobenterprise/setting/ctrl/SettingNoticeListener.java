/*
 * Click handler that forwards any click on its view to the settings activity's openSettingMsg
 * method.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.view.View;

final class SettingNoticeListener implements View.OnClickListener {

    private final SettingActivity_ activity;

    SettingNoticeListener(SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.openSettingMsg();
    }
}
