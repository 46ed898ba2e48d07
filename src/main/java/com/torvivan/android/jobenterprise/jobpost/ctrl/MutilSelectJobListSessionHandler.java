/*
 * Session-error listener for the multi-select job list. The single-login conflict code goes to
 * handleSingleLogin with false. Any other code, including null, goes to autoLogin with false and
 * MutilSelectJobListRetryAction, which re-requests the data.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class MutilSelectJobListSessionHandler implements SessionErrorListener {
    final MutilSelectJobListActivity activity;

    MutilSelectJobListSessionHandler(MutilSelectJobListActivity mutilSelectJobListActivity) {
        activity = mutilSelectJobListActivity;
    }

    @Override
    public void onSessionError(String code) {
        if (code != null && code.equals(DTEnum.FeedBackCode.SessionSingleError.getId() + ""))
            LoginCmd.handleSingleLogin(activity, false);
        else
            LoginCmd.autoLogin(activity, false, new MutilSelectJobListRetryAction(this));
    }
}
