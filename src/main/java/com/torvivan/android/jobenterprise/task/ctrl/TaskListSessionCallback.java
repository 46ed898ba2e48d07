/*
 * Session error handler for loading the task list. It sets pendingAction to actionEdit, then
 * passes a single-login error code to handleSingleLogin. Any other code, including null, starts
 * automatic login, which reloads the list on success.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

/*package*/ final class TaskListSessionCallback implements SessionErrorListener {

    final TaskListActivity activity;

    TaskListSessionCallback(TaskListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSessionError(final String errCode) {
        activity.pendingAction = activity.actionEdit;
        // Compared as text: errCode is a string and the enum id is turned into one by
        // concatenation.
        if ((errCode != null) && (errCode.equals("" + DTEnum.FeedBackCode.SessionSingleError.getId()))) {
            LoginCmd.handleSingleLogin(activity, false);
        } else {
            LoginCmd.autoLogin(activity, false, new TaskListReloadListener(this));
        }
    }
}
