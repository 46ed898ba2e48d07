/*
 * Session error listener for the resume info request. It records requestCodeResume as the
 * activity's pending action, then starts single-login handling or auto-login that re-requests the
 * resume.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class SessionErrorHandler implements SessionErrorListener {
	final TalentPersonDetailActivity activity;

	SessionErrorHandler(TalentPersonDetailActivity act) {
        this.activity = act;
    }

	@Override
    public final void onSessionError(String feedbackCode) {
        // Set before either login path starts, so the activity can check it when login returns.
        this.activity.pendingAction = this.activity.requestCodeResume;
        // A code equal to the single-session error id, compared as text, goes to single-login
        // handling; null or any other code starts auto-login with SessionErrorDialogCallback.
        if (feedbackCode != null
                && feedbackCode.equals(DTEnum.FeedBackCode.SessionSingleError.getId() + ""))
            LoginCmd.handleSingleLogin(this.activity, true);
        else
            LoginCmd.autoLogin(this.activity, true, new SessionErrorDialogCallback(this));
    }
}
