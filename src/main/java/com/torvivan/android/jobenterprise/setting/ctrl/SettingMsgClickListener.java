/*
 * Click handler that forwards any click on its view to the message-settings activity's onBackClick
 * method.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.view.View;

final class SettingMsgClickListener implements View.OnClickListener {

    private final SettingMsgActivity_ activity;

    SettingMsgClickListener(SettingMsgActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
       this.activity.onBackClick();
    }
}
