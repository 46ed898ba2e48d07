/*
 * Login callback created by TaskListSessionCallback that reloads the task list once automatic
 * login succeeds.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import com.torvivan.android.job.util.LoginCallback;

/*package*/ final class TaskListReloadListener implements LoginCallback {

    final TaskListSessionCallback owner;

    TaskListReloadListener(TaskListSessionCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoggedIn() {
        owner.activity.loadTaskList();
    }
}
