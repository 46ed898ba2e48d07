/*
 * Reacts to a session error on the verify list activity's requests. A code equal to the decimal
 * text of the SessionSingleError id goes to single-login handling. Any other code, including null,
 * starts an automatic login whose callback retries marking the selected message as read.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import com.torvivan.android.common.dt.DTEnum.FeedBackCode;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class TalkAndFairVerifySessionCallback implements SessionErrorListener {
    final TalkAndFairVerifyListActivity activity;

    TalkAndFairVerifySessionCallback(TalkAndFairVerifyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSessionError(String fcode) {
        // Null is tested first so equals is never called on a null code. For example, if the id is
        // 5, only the exact string "5" takes the single-login branch.
        if (fcode == null) {
            LoginCmd.autoLogin(this.activity, true, new TalkAndFairVerifyRetryCallback(this));
        } else if (fcode.equals(new StringBuilder(String.valueOf(FeedBackCode.SessionSingleError.getId())).toString())) {
            LoginCmd.handleSingleLogin(this.activity, true);
        } else {
            LoginCmd.autoLogin(this.activity, true, new TalkAndFairVerifyRetryCallback(this));
        }
    }
}
