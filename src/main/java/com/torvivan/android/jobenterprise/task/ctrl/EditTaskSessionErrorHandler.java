/*
 * Reacts to a session error during the task update. A code equal to SessionSingleError goes to the
 * single-login handling. Any other code, or null, starts an automatic login whose callback reruns
 * updateTask.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

class EditTaskSessionErrorHandler implements SessionErrorListener {
    final EditTaskActivity activity;

    EditTaskSessionErrorHandler(EditTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSessionError(String feedbackCode) {
        // The enum id is turned into text because the code arrives as a string, and a null code
        // falls to auto-login.
        if ((feedbackCode != null)
                && (feedbackCode.equals(DTEnum.FeedBackCode.SessionSingleError
                        .getId() + ""))) {
            LoginCmd.handleSingleLogin(activity, false);
        } else {
            LoginCmd.autoLogin(activity, false, new EditTaskRetryCallback(this));
        }
    }
}
