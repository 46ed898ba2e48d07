/*
 * Click handler that ties a view on the settings screen to SettingActivity_'s version action,
 * whichever view was clicked.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.view.View;

final class SettingOpenListener implements View.OnClickListener {

    private final SettingActivity_ activity;

    SettingOpenListener(SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any click runs the activity's onVersionClick.
        this.activity.onVersionClick();
    }
}
