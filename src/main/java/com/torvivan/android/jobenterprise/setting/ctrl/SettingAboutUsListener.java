/*
 * Package-private listener bound to one SettingActivity_; the clicked view is never inspected, so
 * all views sharing it run the same method.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.view.View;

final class SettingAboutUsListener implements View.OnClickListener {

    private final SettingActivity_ activity;

    SettingAboutUsListener(SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any click runs the activity's openAboutUs.
        this.activity.openAboutUs();
    }
}
