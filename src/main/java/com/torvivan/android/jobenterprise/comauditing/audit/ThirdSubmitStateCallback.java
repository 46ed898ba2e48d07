/*
 * Handles a session error by setting the upload-logo action as pending. A message equal to the
 * single-login error code, compared as its decimal string, goes to LoginCmd's single-login
 * handling. Anything else, including null, triggers an automatic login whose callback retries the
 * upload.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class ThirdSubmitStateCallback implements SessionErrorListener {
    final NewPerfectComInfoFragment fragment;

    ThirdSubmitStateCallback(NewPerfectComInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSessionError(String message) {
        fragment.pendingAction = fragment.actionUploadLogo;
        if (message != null && message.equals(DTEnum.FeedBackCode.SessionSingleError.getId() + "")) {
            LoginCmd.handleSingleLogin(fragment.getActivity(), true);
        } else {
            LoginCmd.autoLogin(fragment.getActivity(),
                    true, new ThirdReloadCallback(this));
        }
    }
}
