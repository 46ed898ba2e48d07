package com.torvivan.android.jobenterprise.task.ctrl;

import com.torvivan.android.job.util.LoginCallback;

/*package*/ final class SelectPlaceRetryListener implements LoginCallback {

    final AddTaskSessionErrorHandler owner;

    SelectPlaceRetryListener(AddTaskSessionErrorHandler owner) {
        this.owner = owner;
    }

    /**
     * After a successful login the owner's activity goes back and no request is retried.
     */
    @Override
    public final void onLoggedIn() {
        owner.activity.onBackClick();
    }
}
