/*
 * Login callback that, when onLoggedIn fires, calls updateTask again on the edit activity it
 * reaches through the session error handler that created it.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import com.torvivan.android.job.util.LoginCallback;

/**
 * 重试
 * 
 */
class EditTaskRetryCallback implements LoginCallback {
    final EditTaskSessionErrorHandler handler;

    EditTaskRetryCallback(EditTaskSessionErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onLoggedIn() {
        handler.activity.updateTask();
    }
}
