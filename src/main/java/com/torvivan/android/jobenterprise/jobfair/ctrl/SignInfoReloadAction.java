/*
 * Called once the automatic login from SignInfoErrorCallback succeeds; it repeats the enterprise
 * check on that callback's activity and logs any exception rather than propagating it.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.job.util.LoginCallback;

final class SignInfoReloadAction implements LoginCallback {
    final SignInfoErrorCallback parent;

    SignInfoReloadAction(SignInfoErrorCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onLoggedIn() {
        try {
            parent.activity.checkEnterprise();
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
    }
}
