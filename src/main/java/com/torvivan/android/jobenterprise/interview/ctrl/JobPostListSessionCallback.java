/*
 * Session error handler for the job list screen. A code equal to the decimal string of the
 * single-login error's id goes to handleSingleLogin. Any other code, null included, starts
 * autoLogin with a JobPostListRetryCallback that reloads the list afterwards.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class JobPostListSessionCallback implements SessionErrorListener {

    JobPostListSessionCallback(ArrangeInterViewJobPostListActivity activity) {
        this.activity = activity;
    }

    final ArrangeInterViewJobPostListActivity activity;

    @Override
    public void onSessionError(String errorCode) {
        if (errorCode != null && errorCode.equals(Integer.valueOf(DTEnum.FeedBackCode.SessionSingleError.getId()).toString())) {
            LoginCmd.handleSingleLogin(activity, true);
        } else {
            LoginCmd.autoLogin(activity, true, new JobPostListRetryCallback(this));
        }
    }
}
