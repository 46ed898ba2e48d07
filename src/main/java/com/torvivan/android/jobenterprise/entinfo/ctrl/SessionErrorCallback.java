/*
 * Handles a session error during company-info requests. A single-login error code goes to
 * LoginCmd.handleSingleLogin. Any other code, null included, starts autoLogin with a
 * ReloginCallback that resubmits the info.
 */
package com.torvivan.android.jobenterprise.entinfo.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class SessionErrorCallback implements SessionErrorListener {

    final ComInfoEditActivity activity;

    SessionErrorCallback(ComInfoEditActivity editActivity) {
        activity = editActivity;
    }

    @Override
	public final void onSessionError(String code) {
        // Marks the submit action as the pending login action before either login path starts.
        activity.loginAction = activity.actionSubmit;
        if (code != null
                && code.equals(String.valueOf(DTEnum.FeedBackCode.SessionSingleError
                .getId()))) {
            LoginCmd.handleSingleLogin(activity, true);
        } else {
            LoginCmd.autoLogin(activity, true, new ReloginCallback(this));
        }
    }
}
