/*
 * Login callback created by TaskListSessionRetryCallback that restarts the delete for
 * activity.pendingId once automatic login succeeds.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import com.torvivan.android.job.util.LoginCallback;

/*package*/ final class TaskListRefreshListener implements LoginCallback {

    final TaskListSessionRetryCallback owner;

    TaskListRefreshListener(TaskListSessionRetryCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoggedIn() {
        TaskListActivity.startDelete(owner.activity, owner.activity.pendingId);
    }
}
