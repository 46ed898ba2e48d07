/*
 * After an automatic re-login started by SubmitStateCallback succeeds, it retries saving the
 * company info through the fragment that callback holds.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import com.torvivan.android.job.util.LoginCallback;

final class ReloadCallback implements LoginCallback {
    final SubmitStateCallback callback;
    ReloadCallback(SubmitStateCallback callback) {
        this.callback = callback;
    }
    @Override
    public final void onLoggedIn() {
        callback.fragment.saveComInfo();
    }
}
