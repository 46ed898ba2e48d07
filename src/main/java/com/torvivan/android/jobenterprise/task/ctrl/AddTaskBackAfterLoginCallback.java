/*
 * Login callback that, once login completes, runs the add-task activity's back action through the
 * session error handler that created it.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import com.torvivan.android.job.util.LoginCallback;

/*package*/ final class AddTaskBackAfterLoginCallback implements LoginCallback {

    final AddTaskSessionErrorHandler owner;

    AddTaskBackAfterLoginCallback(AddTaskSessionErrorHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoggedIn() {
        owner.activity.onBackClick();
    }
}
