/*
 * Reacts to a session error on the post list. A SessionSingleError code goes to the single-login
 * handling. Any other code or null starts an automatic login whose callback reruns deleteSelected.
 * Both calls pass true, where the add and edit handlers pass false.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

class TaskPostListFeedbackHandler implements SessionErrorListener {
    final TaskPostListActivity activity;

    TaskPostListFeedbackHandler(TaskPostListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSessionError(String feedbackCode) {
        if ((feedbackCode != null) && (feedbackCode.equals(DTEnum.FeedBackCode.SessionSingleError.getId() + ""))) {
            LoginCmd.handleSingleLogin(activity, true);
        } else {
            LoginCmd.autoLogin(activity, true, new TaskPostListRetryCallback(this));
        }
    }
}
