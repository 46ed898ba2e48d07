/*
 * Once the automatic re-login from SecondSubmitStateCallback succeeds, it reloads the company
 * info, and any exception from that reload is logged under this class instead of propagating.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.job.util.LoginCallback;

final class SecondReloadCallback implements LoginCallback {
    final SecondSubmitStateCallback callback;

    SecondReloadCallback(SecondSubmitStateCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onLoggedIn() {
        try {
            callback.fragment.loadComInfo();
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
    }
}
