/*
 * Once a login completes, asks the interview list activity to run its check-and-load step again.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class ListLoginCallback implements LoginCallback {
    final ArrangeInterViewListActivity activity;
    
    ListLoginCallback(ArrangeInterViewListActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onLoggedIn() {
        activity.checkAndLoadList();
    }
}
