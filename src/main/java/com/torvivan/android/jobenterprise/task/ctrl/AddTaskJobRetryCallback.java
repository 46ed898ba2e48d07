/*
 * Login callback that, when onLoggedIn fires, calls submitTaskJob again on the activity it reaches
 * through the error handler that created it.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import com.torvivan.android.job.util.LoginCallback;

/**
 * 重试
 * 
 */
class AddTaskJobRetryCallback implements LoginCallback {
    final AddTaskJobErrorHandler handler;

    AddTaskJobRetryCallback(AddTaskJobErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onLoggedIn() {
        handler.activity.submitTaskJob();
    }
}
