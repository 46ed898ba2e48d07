/*
 * Login callback created by TaskPostListSessionCallback that reloads the post list once automatic
 * login succeeds.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import com.torvivan.android.job.util.LoginCallback;

/*package*/ final class TaskPostListReloadListener implements LoginCallback {

    final TaskPostListSessionCallback owner;

    TaskPostListReloadListener(TaskPostListSessionCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoggedIn() {
        owner.activity.loadJobList();
    }
}
