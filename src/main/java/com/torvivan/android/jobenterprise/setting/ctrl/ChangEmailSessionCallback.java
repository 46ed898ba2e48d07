/*
 * Handles session errors from the email-change request by choosing between single-login handling
 * and an automatic re-login whose callback is ChangEmailRetryCallback.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import com.torvivan.android.common.dt.DTEnum.FeedBackCode;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class ChangEmailSessionCallback implements SessionErrorListener {

    /**
     * Package-visible so ChangEmailRetryCallback can reach the activity.
     */
    final ChangEmailActivity activity;

    ChangEmailSessionCallback(ChangEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSessionError(String errorCode) {
        // Only a non-null code equal to the decimal string of SessionSingleError's id takes this
        // branch; null or any other code falls to autoLogin.
        if (errorCode != null && errorCode
                .equals(String.valueOf(FeedBackCode.SessionSingleError.getId()))) {
            LoginCmd.handleSingleLogin(this.activity, true);
        } else {
            LoginCmd.autoLogin(this.activity, true,
                    new ChangEmailRetryCallback(this));
        }
    }
}
