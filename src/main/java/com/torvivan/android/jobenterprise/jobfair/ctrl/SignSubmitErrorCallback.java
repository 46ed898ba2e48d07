/*
 * Deals with a session error raised by the sign-in submission. A single-session error code is
 * passed to LoginCmd.handleSingleLogin, while any other code, null included, logs in automatically
 * and then resubmits through SignSubmitReloadAction.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCallback;
import com.torvivan.android.job.util.LoginCmd;

final class SignSubmitErrorCallback implements SessionErrorListener {
    final JobFairSignDetailActivity activity;

    SignSubmitErrorCallback(JobFairSignDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSessionError(String code) {
        // Matching is done on the decimal text of the SessionSingleError id.
        if (code != null && code.equals(new StringBuilder(String.valueOf(DTEnum.FeedBackCode.SessionSingleError.getId())).toString())) {
            LoginCmd.handleSingleLogin(activity, true);
        } else {
            LoginCallback loginCallback = new SignSubmitReloadAction(this);
            LoginCmd.autoLogin(activity, true, loginCallback);
        }
    }
}
