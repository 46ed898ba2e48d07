/*
 * Retries the batch mark after an automatic re-login, reaching the activity through the session
 * error listener that created this callback.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class MarkReloginCallback implements LoginCallback {
    final MarkSessionErrorListener parent;
    
    MarkReloginCallback(MarkSessionErrorListener listener) {
        super();
        this.parent = listener;
    }
    
    @Override
    public void onLoggedIn() {
        parent.activity.checkAndMark();
    }
}
