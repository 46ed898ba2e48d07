/*
 * After the automatic re-login from ThirdSubmitStateCallback succeeds, it uploads the logo again
 * from the fragment's uploadPath, and exceptions are logged rather than thrown.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.job.util.LoginCallback;

 final class ThirdReloadCallback implements LoginCallback {
    final ThirdSubmitStateCallback callback;

    ThirdReloadCallback(ThirdSubmitStateCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onLoggedIn() {
        try {
            callback.fragment.uploadLogo(callback.fragment.uploadPath);
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
    }
}
