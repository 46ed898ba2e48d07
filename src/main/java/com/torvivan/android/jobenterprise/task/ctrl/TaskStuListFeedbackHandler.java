/*
 * Reacts to a session error on the student list. A SessionSingleError code goes to the
 * single-login handling. Any other code or null starts an automatic login whose callback reruns
 * loadStudents. Both calls pass true.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

class TaskStuListFeedbackHandler implements SessionErrorListener {
    final TaskStuListActivity activity;

    TaskStuListFeedbackHandler(TaskStuListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSessionError(String feedbackCode) {
        if ((feedbackCode != null)
                && (feedbackCode.equals(DTEnum.FeedBackCode.SessionSingleError
                        .getId() + ""))) {
            LoginCmd.handleSingleLogin(activity, true);
        } else {
            LoginCmd.autoLogin(activity, true, new TaskStuListRetryCallback(this));
        }
    }
}
