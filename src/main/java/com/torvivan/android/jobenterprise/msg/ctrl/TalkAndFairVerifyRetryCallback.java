/*
 * Runs after an automatic re-login started by the session callback, and repeats setMsgRead for the
 * message id and type that the list activity holds as selected.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class TalkAndFairVerifyRetryCallback implements LoginCallback {
    /**
     * Reads the activity through the session callback, so the selected id and type are read when
     * login finishes, not when this object is built.
     */
    final TalkAndFairVerifySessionCallback handler;

    TalkAndFairVerifyRetryCallback(TalkAndFairVerifySessionCallback sessionCallback) {
        this.handler = sessionCallback;
    }

    @Override
    public final void onLoggedIn() {
        // repeat the request after a successful re-login
        this.handler.activity.setMsgRead(this.handler.activity.selectedMsgId, this.handler.activity.selectedMsgType);
    }
}
