/*
 * Once a login completes, asks the interview list activity to retry its check-and-mark step.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class MarkLoginCallback implements LoginCallback {
    final ArrangeInterViewListActivity activity;
    
    MarkLoginCallback(ArrangeInterViewListActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onLoggedIn() {
        activity.checkAndMark();
    }
}
