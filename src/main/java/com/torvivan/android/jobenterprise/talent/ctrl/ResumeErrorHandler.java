/*
 * Session error listener for the download request. It records requestCodeLogin as the activity's
 * pending action, then starts either single-login handling or auto-login that retries the
 * download.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class ResumeErrorHandler implements SessionErrorListener {
	final TalentPersonDetailActivity act;

	ResumeErrorHandler(TalentPersonDetailActivity a) {
        this.act = a;
    }

	@Override
    public final void onSessionError(String feedbackCode) {
        // Set before either login path starts, so the value is already in place when login returns
        // to the activity.
        this.act.pendingAction = this.act.requestCodeLogin;
        // A code equal to the single-session error id, compared as text, goes to single-login
        // handling. Null or any other code starts auto-login with ResumeErrorDialogCallback.
        if (feedbackCode != null
                && feedbackCode.equals(DTEnum.FeedBackCode.SessionSingleError.getId() + ""))
            LoginCmd.handleSingleLogin(this.act, true);
        else
            LoginCmd.autoLogin(this.act, true, new ResumeErrorDialogCallback(this));
    }
}
