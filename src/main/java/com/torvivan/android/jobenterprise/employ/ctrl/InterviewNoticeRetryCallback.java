/*
 * Runs after the automatic login started by the interview notice error handler succeeds, and
 * submits the notice again through that handler's activity.
 */
package com.torvivan.android.jobenterprise.employ.ctrl;

import com.torvivan.android.job.util.LoginCallback;

/**
 * 自动登录回调.
 */
final class InterviewNoticeRetryCallback implements LoginCallback {

    final InterviewNoticeErrorHandler handler;

    InterviewNoticeRetryCallback(InterviewNoticeErrorHandler handler) {
        this.handler = handler;
    }
    
    @Override
    public void onLoggedIn() {
        handler.activity.submitNotice();
    }
    
}
