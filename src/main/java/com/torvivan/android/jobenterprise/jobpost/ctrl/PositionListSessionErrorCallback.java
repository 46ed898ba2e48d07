/*
 * Chooses how to recover from a session error on the position list. The single-session error id,
 * compared as its decimal string, goes to handleSingleLogin; null or any other code starts
 * autoLogin, whose PositionListRetryCallback reloads the list. Both calls pass the activity's
 * context and false.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class PositionListSessionErrorCallback
    implements SessionErrorListener
{

    final PositionListActivity activity;

    PositionListSessionErrorCallback(PositionListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onSessionError(String code)
    {
        // Session taken over by another login: handle it; otherwise log in again and reload
        if(code != null && code.equals((new StringBuilder()).append(DTEnum.FeedBackCode.SessionSingleError.getId()).toString()))
            LoginCmd.handleSingleLogin(activity.context, false);
        else
            LoginCmd.autoLogin(activity.context, false, new PositionListRetryCallback(this));
    }
}
