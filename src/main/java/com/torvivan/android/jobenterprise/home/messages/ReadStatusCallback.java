/*
 * Handles a session error on a read-status request. The single-session error code goes to
 * LoginCmd.handleSingleLogin. Any other message, including null, starts an automatic re-login, and
 * its RetryReadTask sends the read status again for the stored message id and type.
 */
package com.torvivan.android.jobenterprise.home.messages;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class ReadStatusCallback implements SessionErrorListener {

    final com.torvivan.android.jobenterprise.home.messages.MessageAdapter adapter;

    private final Long msgId;

    private final Integer msgType;

    ReadStatusCallback(com.torvivan.android.jobenterprise.home.messages.MessageAdapter adapter, Long msgId, Integer msgType) {
        this.adapter = adapter;
        this.msgId = msgId;
        this.msgType = msgType;
    }


    @Override
    public void onSessionError(String msg) {
        if (msg != null && msg.equals(DTEnum.FeedBackCode.SessionSingleError.getId() + "")) {
            LoginCmd.handleSingleLogin(adapter.context, true);
        } else {
            //重新登录，登录成功之后再次提交已读状态
            LoginCmd.autoLogin(adapter.context, true, new com.torvivan.android.jobenterprise.home.messages.RetryReadTask(this, msgId, msgType));
        }
    }
}
