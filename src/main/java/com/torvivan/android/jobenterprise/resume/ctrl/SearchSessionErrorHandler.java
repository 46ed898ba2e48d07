/*
 * Recovers from session errors on the after-search list. A single-login error goes to
 * LoginCmd.handleSingleLogin. Any other code, null included, starts an auto-login that reloads the
 * list once the user is logged in.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

/**
 * 请求错误处理
 */
final class SearchSessionErrorHandler implements SessionErrorListener
{
    final AfterSeachResumeListActivity activity;

    SearchSessionErrorHandler(final AfterSeachResumeListActivity component)
    {
        activity = component;
    }

    @Override
    public final void onSessionError(final String errorCode)
    {
        // The id is turned into a string before the comparison because errorCode arrives as text,
        // and the null check sends a null code to auto-login.
        if (errorCode != null && errorCode.equals(DTEnum.FeedBackCode.SessionSingleError.getId() + ""))
        {
            LoginCmd.handleSingleLogin(activity, true);
        }
        else
        {
            LoginCmd.autoLogin(activity, true, new SessionReloadCallback(this));
        }
    }
}
