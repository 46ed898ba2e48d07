/*
 * Login callback for the multi-select job list. After auto login it repeats the data request with
 * the activity's current searchParams.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class MutilSelectJobListRetryAction implements LoginCallback {
    final MutilSelectJobListSessionHandler handler;

    MutilSelectJobListRetryAction(MutilSelectJobListSessionHandler mutilSelectJobListSessionHandler) {
        handler = mutilSelectJobListSessionHandler;
    }

    @Override
    public void onLoggedIn() {
        handler.activity.requestData(handler.activity.searchParams);
    }
}
