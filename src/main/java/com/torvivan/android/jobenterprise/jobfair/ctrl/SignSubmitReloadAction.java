/*
 * Resubmits the sign-in on SignSubmitErrorCallback's activity after the automatic login that
 * callback started; any exception is logged and swallowed.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.job.util.LoginCallback;

final class SignSubmitReloadAction implements LoginCallback {
    final SignSubmitErrorCallback parent;

    SignSubmitReloadAction(SignSubmitErrorCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onLoggedIn() {
        try {
            parent.activity.signIn();
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
    }
}
