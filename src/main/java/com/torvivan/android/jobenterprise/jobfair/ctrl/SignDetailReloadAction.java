/*
 * Runs after the automatic login started by SignDetailErrorCallback and reloads the fair by fairId
 * on that callback's activity, logging any exception instead of throwing it.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.job.util.LoginCallback;

final class SignDetailReloadAction implements LoginCallback {
    final SignDetailErrorCallback parent;

    SignDetailReloadAction(SignDetailErrorCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onLoggedIn() {
        try {
            parent.activity.loadFair(parent.activity.fairId);
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
    }
}
