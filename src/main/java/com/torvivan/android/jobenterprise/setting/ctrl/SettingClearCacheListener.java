/*
 * Tied to the SettingActivity_ passed to its constructor; which view was clicked is not checked,
 * so all attached views behave alike.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.view.View;

final class SettingClearCacheListener implements View.OnClickListener {

    private final SettingActivity_ activity;

    SettingClearCacheListener(SettingActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any click runs the activity's clearCache.
        this.activity.clearCache();
    }
}
