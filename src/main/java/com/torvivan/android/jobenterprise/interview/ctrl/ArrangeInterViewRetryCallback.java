/*
 * Login callback used by ArrangeInterViewSessionCallback: after auto-login completes, it reaches
 * the activity through its parent and calls loadInterviewNum.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class ArrangeInterViewRetryCallback implements LoginCallback {

    ArrangeInterViewRetryCallback(ArrangeInterViewSessionCallback parent) {
        this.parent = parent;
    }

    final ArrangeInterViewSessionCallback parent;

    @Override
    public void onLoggedIn() {
        // 重新加载
        this.parent.activity.loadInterviewNum();
    }
}
