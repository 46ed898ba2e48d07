/*
 * Click handler that calls the static SettingActivity_.onSpareTwoClick for any click on its view.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.view.View;

final class SettingQuestionListener implements View.OnClickListener {

    private final SettingActivity_ activity;

    SettingQuestionListener(SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
       SettingActivity_.onSpareTwoClick();
    }
}
