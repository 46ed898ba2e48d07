/*
 * Session error handler for the post list. A single-login error code goes to handleSingleLogin;
 * any other code, including null, starts automatic login, which reloads the jobs on success.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

/*package*/ final class TaskPostListSessionCallback implements SessionErrorListener {

    final TaskPostListActivity activity;

    TaskPostListSessionCallback(TaskPostListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSessionError(final String errCode) {
        if ((errCode != null) && (errCode.equals("" + DTEnum.FeedBackCode.SessionSingleError.getId()))) {
            // Both login paths here pass true, whereas the task list handlers pass false; LoginCmd
            // decides what the flag does.
            LoginCmd.handleSingleLogin(activity, true);
        } else {
            LoginCmd.autoLogin(activity, true, new TaskPostListReloadListener(this));
        }
    }
}
