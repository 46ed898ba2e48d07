/*
 * After ChangePwdSessionCallback's automatic re-login completes, resubmits the password change by
 * calling the activity's submit method again.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class ChangePwdRetryCallback implements LoginCallback {

    private final ChangePwdSessionCallback parent;

    ChangePwdRetryCallback(ChangePwdSessionCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onLoggedIn() {
        this.parent.activity.submit();
    }
}
