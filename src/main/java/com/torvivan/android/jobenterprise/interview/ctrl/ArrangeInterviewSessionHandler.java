/*
 * Handles a session error on the arrange-interview screen: a single-session error code triggers
 * single-login handling, and any other error triggers an automatic re-login.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class ArrangeInterviewSessionHandler implements SessionErrorListener {

    final ArrangeInterViewActivity activity;

    ArrangeInterviewSessionHandler(ArrangeInterViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSessionError(String error) {
        // The error arrives as text, so the enum id is turned into a string before comparing; a
        // null error falls through to the auto-login branch, whose result goes to
        // InterviewLoginCheckCallback.
        if (error != null && error.equals((new StringBuilder()).append(DTEnum.FeedBackCode.SessionSingleError.getId()).toString())) {
            LoginCmd.handleSingleLogin(activity, true);
        } else {
            LoginCmd.autoLogin(activity, true, new InterviewLoginCheckCallback(this));
        }
    }
}
