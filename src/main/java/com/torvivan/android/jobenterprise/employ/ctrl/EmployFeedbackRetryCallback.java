/*
 * Runs after the automatic login started by the feedback error handler succeeds, and reloads the
 * feedback data through that handler's activity.
 */
package com.torvivan.android.jobenterprise.employ.ctrl;

import com.torvivan.android.job.util.LoginCallback;

/**
 * 自动登录回调.
 */
final class EmployFeedbackRetryCallback implements LoginCallback {

    final EmployFeedbackErrorHandler feedbackHandler;

    EmployFeedbackRetryCallback(EmployFeedbackErrorHandler feedbackHandler) {
        this.feedbackHandler = feedbackHandler;
    }
    
    @Override
    public void onLoggedIn() {
        feedbackHandler.activity.loadEmploy();
    }
    
}
