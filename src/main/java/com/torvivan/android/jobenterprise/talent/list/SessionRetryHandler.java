/*
 * Handles a session error on the talent-list load by recording refresh as the fragment's pending
 * action. When the feedback equals the single-session error code, the single-login flow starts.
 * Any other value, including null, triggers automatic login, after which RetryRefreshCallback
 * reloads the list.
 */
package com.torvivan.android.jobenterprise.talent.list;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class SessionRetryHandler
    implements SessionErrorListener {

    final TalentListFragment fragment;

    SessionRetryHandler (TalentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSessionError(String feedback) {
        this.fragment.pendingAction = this.fragment.actionRefresh;
        if (feedback != null && feedback.equals(DTEnum.FeedBackCode.SessionSingleError.getId() + "")) {
            LoginCmd.handleSingleLogin(this.fragment.getActivity(), true);
        } else {
            LoginCmd.autoLogin(this.fragment.getActivity(), true, new RetryRefreshCallback(this));
        }
    }
}
