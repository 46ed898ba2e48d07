/*
 * Handles a session error on the enterprise check. The single-session error code goes to
 * LoginCmd.handleSingleLogin, and any other or null code starts an automatic login whose callback
 * re-runs checkEnterprise on the activity.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCallback;
import com.torvivan.android.job.util.LoginCmd;

final class SignInfoErrorCallback implements SessionErrorListener {
    final JobFairSignDetailActivity activity;

    SignInfoErrorCallback(JobFairSignDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSessionError(String code) {
        // The id is compared as its decimal text because the code arrives as a string.
        if (code != null && code.equals(new StringBuilder(String.valueOf(DTEnum.FeedBackCode.SessionSingleError.getId())).toString())) {
            LoginCmd.handleSingleLogin(activity, true);
        } else {
            LoginCallback loginCallback = new SignInfoReloadAction(this);
            LoginCmd.autoLogin(activity, true, loginCallback);
        }
    }
}
