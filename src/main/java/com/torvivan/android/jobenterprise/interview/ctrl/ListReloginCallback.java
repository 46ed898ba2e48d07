/*
 * Retries the list load after an automatic re-login, reaching the activity through the session
 * error listener that created this callback.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class ListReloginCallback implements LoginCallback {
    final ListSessionErrorListener parent;
    
    ListReloginCallback(ListSessionErrorListener listener) {
        super();
        this.parent = listener;
    }
    
    @Override
    public void onLoggedIn() {
        parent.activity.checkAndLoadList();
    }
}
