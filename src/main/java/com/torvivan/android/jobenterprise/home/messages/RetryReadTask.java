/*
 * Sends the read status for one message again after an automatic login, reaching the adapter's
 * context and shared handler through the ReadStatusCallback that created it.
 */
package com.torvivan.android.jobenterprise.home.messages;

import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.job.util.LoginCallback;

import java.util.HashMap;
import java.util.Map;

final class RetryReadTask implements LoginCallback {

    final com.torvivan.android.jobenterprise.home.messages.ReadStatusCallback owner;

    private final Long msgId;

    private final Integer msgType;

    RetryReadTask(com.torvivan.android.jobenterprise.home.messages.ReadStatusCallback owner, Long msgId, Integer msgType) {
        this.owner = owner;
        this.msgId = msgId;
        this.msgType = msgType;
    }

    @Override
    public void onLoggedIn() {

        try {
            // An existing handler is reused with whatever session-error listener was last set on
            // it; only a handler created here gets a listener for this task's message.
            if (owner.adapter.httpHandler == null) {
                owner.adapter.httpHandler = new com.torvivan.android.jobenterprise.home.messages.ReadCallback(owner.adapter, owner.adapter.context);
                owner.adapter.httpHandler.setSessionErrorListener(new com.torvivan.android.jobenterprise.home.messages.ReadStatusCallback(owner.adapter, msgId, msgType));
            }
            // The id and type parameters match those posted by MessageClickListener, so the retry
            // repeats the original request.
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("id", msgId);
            params.put("type", msgType);
            HttpRequests.post(Config.getUrl("setMsgRead_url"), params, owner.adapter.httpHandler, "");
        } catch (Exception e1) {
            LogUtil.logError(owner.adapter.getClass(), e1);
        }

    }
}
