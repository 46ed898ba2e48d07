/*
 * Reacts to a session error during task-job submission. A code equal to SessionSingleError goes to
 * the single-login handling. Any other code, or null, starts an automatic login with a retry
 * callback.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

class AddTaskJobErrorHandler implements SessionErrorListener {
    final AddTaskJobActivity activity;

    AddTaskJobErrorHandler(AddTaskJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSessionError(String feedbackCode) {
        // The enum id is turned into text before the comparison because the code arrives as a
        // string, and a null code falls to the else branch.
        if ((feedbackCode != null)
                && (feedbackCode.equals(DTEnum.FeedBackCode.SessionSingleError
                        .getId() + ""))) {
            LoginCmd.handleSingleLogin(activity, false);
        } else {
            LoginCmd.autoLogin(activity, false, new AddTaskJobRetryCallback(this));
        }
    }
}
