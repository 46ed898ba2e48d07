/*
 * Handles session errors on the interview notice screen. The single-login error code goes to
 * single-login handling. Any other code, including null, starts an automatic login that resubmits
 * the notice once it succeeds.
 */
package com.torvivan.android.jobenterprise.employ.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

/**
 * 失败处理器.
 */
final class InterviewNoticeErrorHandler implements SessionErrorListener {

    final InterviewNoticeActivity activity;
    
    InterviewNoticeErrorHandler(InterviewNoticeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onSessionError(String code) {
        // The enum id is turned into a string because the code arrives as text.
        if (code != null  && code.equals(DTEnum.FeedBackCode.SessionSingleError.getId() + "")) {
            LoginCmd.handleSingleLogin(activity, true);
        } else {
            LoginCmd.autoLogin(activity, true, new InterviewNoticeRetryCallback(this));
        }
    }

}
