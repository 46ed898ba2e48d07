/*
 * Login callback that, when onLoggedIn fires, calls loadStudents again on the student list
 * activity it reaches through the feedback handler that created it.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import com.torvivan.android.job.util.LoginCallback;

/**
 * 重试
 * 
 */
class TaskStuListRetryCallback implements LoginCallback {
    final TaskStuListFeedbackHandler handler;

    TaskStuListRetryCallback(TaskStuListFeedbackHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onLoggedIn() {
        handler.activity.loadStudents();
    }
}
