/*
 * Recovers from a session error raised while the fair detail loads. The single-session error goes
 * to LoginCmd.handleSingleLogin, and any other code starts an automatic login whose callback,
 * SignDetailReloadAction, reloads the fair through this callback's activity.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCallback;
import com.torvivan.android.job.util.LoginCmd;

final class SignDetailErrorCallback implements SessionErrorListener {
    final JobFairSignDetailActivity activity;

    SignDetailErrorCallback(JobFairSignDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSessionError(String code) {
        // The id is turned into its decimal text so it can be compared with the string code; a
        // null code takes the auto-login branch.
        if (code != null && code.equals(new StringBuilder(String.valueOf(DTEnum.FeedBackCode.SessionSingleError.getId())).toString())) {
            LoginCmd.handleSingleLogin(activity, true);
        } else {
            LoginCallback loginCallback = new SignDetailReloadAction(this);
            LoginCmd.autoLogin(activity, true, loginCallback);
        }
    }
}
