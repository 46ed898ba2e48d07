/*
 * After the automatic re-login from SettingMsgSessionCallback, reloads the subscription list by
 * calling the activity's loadSettingList again.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class SettingMsgSessionRetryCallback implements LoginCallback {

    private final SettingMsgSessionCallback parent;

    SettingMsgSessionRetryCallback(SettingMsgSessionCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onLoggedIn() {
        this.parent.activity.loadSettingList();
    }
}
