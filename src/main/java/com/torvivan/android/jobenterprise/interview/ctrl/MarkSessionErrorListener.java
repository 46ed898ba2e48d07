/*
 * Reacts to a session error during the batch mark by sending the user either to the single-login
 * handler or to an automatic login that retries the mark through MarkReloginCallback.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class MarkSessionErrorListener implements SessionErrorListener {
    final ArrangeInterViewListActivity activity;
    
    MarkSessionErrorListener(ArrangeInterViewListActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onSessionError( String sessionCode )
    {
        // Only the exact string form of the SessionSingleError id takes the single-login path; a
        // null or any other code triggers auto-login.
        if ( sessionCode != null
                && sessionCode
                        .equals( String
                                .valueOf( DTEnum.FeedBackCode.SessionSingleError
                                        .getId() ) ) )
        {
            LoginCmd.handleSingleLogin( activity, true );
        }
        else
        {
            LoginCmd.autoLogin( activity, true, new MarkReloginCallback(this) );
        }
    }
}
