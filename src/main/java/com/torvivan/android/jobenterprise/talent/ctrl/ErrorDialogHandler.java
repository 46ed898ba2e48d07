/*
 * Session error listener for the detail screen that starts a login again without retrying any
 * request afterward.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class ErrorDialogHandler implements SessionErrorListener {
	final TalentPersonDetailActivity activity;

	ErrorDialogHandler(TalentPersonDetailActivity act) {
        this.activity = act;
    }

	@Override
    public final void onSessionError(String feedbackCode) {
        // A code equal to the single-session error id, compared as text, goes to the single-login
        // handler; null or any other code starts auto-login. Both calls pass false, where the
        // resume and download handlers pass true.
        if (feedbackCode != null && feedbackCode.equals(DTEnum.FeedBackCode.SessionSingleError.getId() + ""))
            LoginCmd.handleSingleLogin(activity, false);
         else
            LoginCmd.autoLogin(activity, false, new EmptyDialogCallback(this));

    }
}
