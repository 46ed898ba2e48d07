/*
 * Click handler that calls the static SettingActivity_.onSpareOneClick for any click on its view.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.view.View;

final class SettingFeedbackListener implements View.OnClickListener {

    private final SettingActivity_ activity;

    SettingFeedbackListener(SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SettingActivity_.onSpareOneClick();
    }
}
