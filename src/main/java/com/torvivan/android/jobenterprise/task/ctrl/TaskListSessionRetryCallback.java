/*
 * Session error handler for task deletion. It sets pendingAction to actionDelete and sends a
 * single-login error code to handleSingleLogin. Any other code starts automatic login, which
 * retries the delete for activity.pendingId on success.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

/*package*/ final class TaskListSessionRetryCallback implements SessionErrorListener {

    final TaskListActivity activity;

    TaskListSessionRetryCallback(TaskListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSessionError(final String errCode) {
        activity.pendingAction = activity.actionDelete;
        if ((errCode != null) && (errCode.equals("" + DTEnum.FeedBackCode.SessionSingleError.getId()))) {
            // Only the automatic-login branch below gets a callback that retries the delete.
            LoginCmd.handleSingleLogin(activity, false);
        } else {
            LoginCmd.autoLogin(activity, false, new TaskListRefreshListener(this));
        }
    }
}
