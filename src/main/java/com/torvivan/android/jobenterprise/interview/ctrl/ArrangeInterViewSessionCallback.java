/*
 * Handles session errors on the arrange-interview screen by choosing one of two LoginCmd paths,
 * and chains an ArrangeInterViewRetryCallback that reloads the interview number after auto-login.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

/**
 * 创建面试视图:Session错误回调函数<br>
 * <br>
 */
final class ArrangeInterViewSessionCallback implements SessionErrorListener {

    ArrangeInterViewSessionCallback(ArrangeInterViewActivity activity) {
        this.activity = activity;
    }

    final ArrangeInterViewActivity activity;

    @Override
    public void onSessionError(String errorCode) {
        // The enum id is compared as its decimal string, so only an exact match takes the
        // single-login path. A null code skips the comparison and falls into autoLogin.
        if (errorCode != null && errorCode.equals(Integer.valueOf(DTEnum.FeedBackCode.SessionSingleError.getId()).toString())) {
            LoginCmd.handleSingleLogin(activity, true);
        } else {
            LoginCmd.autoLogin(activity, true, new ArrangeInterViewRetryCallback(this));
        }
    }
}
