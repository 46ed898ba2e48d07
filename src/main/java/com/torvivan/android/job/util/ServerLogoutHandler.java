/*
 * Handles the server's logout reply by logging its raw body under LoginCmd's tag. It changes no
 * session state, so resetting local fields is left to clearSession.
 */
package com.torvivan.android.job.util;

import android.content.Context;

import com.torvivan.android.common.http.handler.StringRequestHandler;
import com.torvivan.android.common.util.LogUtil;

/**
 * 服务器注销回调
 *
 * @package com.torvivan.android.job.util
 */
final class ServerLogoutHandler extends StringRequestHandler {
    ServerLogoutHandler(Context context) {
        super(context);
    }

    @Override
    public final void onRawResponse(String str) {
        LogUtil.logMessage(LoginCmd.class.getSimpleName(), "退出server返回:" + str);
    }
}
