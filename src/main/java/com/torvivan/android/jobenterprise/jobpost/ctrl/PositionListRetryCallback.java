/*
 * After automatic re-login, it reloads the position list by calling requestData again with the
 * activity's current query.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class PositionListRetryCallback
    implements LoginCallback
{

    final PositionListSessionErrorCallback parent;

    PositionListRetryCallback(PositionListSessionErrorCallback parent)
    {
        this.parent = parent;
    }

    @Override
    public final void onLoggedIn()
    {
        parent.activity.requestData(parent.activity.query);
    }
}
