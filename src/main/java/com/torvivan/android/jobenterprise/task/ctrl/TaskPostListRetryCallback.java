/*
 * Login callback that, when onLoggedIn fires, calls deleteSelected again on the post list activity
 * it reaches through the feedback handler that created it.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import com.torvivan.android.job.util.LoginCallback;

/**
 * 重试
 * 
 */
class TaskPostListRetryCallback implements LoginCallback {
    final TaskPostListFeedbackHandler handler;

    TaskPostListRetryCallback(TaskPostListFeedbackHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onLoggedIn() {
        handler.activity.deleteSelected();
    }
}
