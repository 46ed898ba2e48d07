/*
 * Handles the server reply to an automatic login by parsing the JSON body into a map. When MSG
 * equals the success text, it copies the session fields into LoginCmd's static state, sets
 * loggedIn, calls the optional LoginCallback and sends the refresh broadcasts through
 * LoginCmd.notifyLoginSuccess. When MSG is the wrong-credential text and errors are wanted, it
 * drops the remembered username and opens the login screen for a result. An exception stops
 * processing, is logged, and leaves any fields already written in place.
 */
package com.torvivan.android.job.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvivan.android.common.http.handler.StringRequestHandler;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.SharedPrefs;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.util.LogUtil;

import java.util.Map;

/**
 * 自动登录回调
 *
 * @package com.torvivan.android.job.util
 */
final class AutoLoginHandler extends StringRequestHandler<String> {
    private final LoginCallback callback;// 登录回调
    private final boolean showError;// 帐号或密码错误时是否要显示失败提示
    private final  SharedPrefs prefs;// 登录配置
    private final  Context uiContext;

    /**
     * context goes to the base handler and is used for the success broadcast. ctx is used for the
     * toast and must be an Activity, because the error path casts it to start the login screen.
     */
    AutoLoginHandler(Context context, LoginCallback lcb, boolean showError, SharedPrefs sp, Context ctx) {
        super(context);
        this.callback = lcb;
        this.showError = showError;
        this.prefs = sp;
        this.uiContext = ctx;
    }

    @Override
    public final void onRawResponse(String str) {
        try {
            Map<String, Object> data = JsonHelper.fromJson(str, Map.class);
            String msg = "登录成功";
            // Only the exact success message counts; a missing MSG or any other text goes to the
            // else branch.
            if (data.containsKey("MSG") && data.get("MSG").equals(msg)) {
                // userCode and sessionId are read without a null check, so a success reply lacking
                // either throws and is caught below, before loggedIn is set.
                LoginCmd.userCode = data.get("userCode").toString();
                LoginCmd.sessionID = data.get("sessionId").toString();
                // Optional numeric fields pass 0 as the fallback when they are absent or cannot be
                // parsed.
                LoginCmd.loginTime = StringUtils.toLong(data.get("loginTime") == null ? null : data.get("loginTime").toString(), 0L);
                LoginCmd.comId = StringUtils.toLong(data.get("comId") == null ? null : data.get("comId").toString(), 0L);
                LoginCmd.companyName = data.get("companyName") == null ? "" : data.get("companyName").toString();
                Integer.valueOf(StringUtils.toInt(data.get("msgNum") == null ? null : data.get("msgNum").toString(), 0));

                LoginCmd.auditState = StringUtils.toInt(data.get("auditState") == null ? null : data.get("auditState").toString(), 0);
                LoginCmd.dataState = StringUtils.toInt(data.get("dataState") == null ? null : data.get("dataState").toString(), 0);
                try {
                    // userId is parsed in its own try, so a missing id (concatenation turns null
                    // into "null") or a malformed one is only logged and the rest of the login
                    // still completes.
                    LoginCmd.userId = Long.parseLong("" + data.get("userId"));
                } catch (Exception e) {
                    LogUtil.logException(getClass(), e);
                }

                // Set before the callback and broadcast, so their receivers already see the user
                // as logged in.
                LoginCmd.loggedIn = true;
                LoginCmd.comAddr = data.get("comAddr") == null ? "" : data.get("comAddr").toString();
                LoginCmd.comPhone = data.get("comPhone") == null ? "" : data.get("comPhone").toString();
                LoginCmd.childAccount = data.get("isChildAccount") == null ? null : Integer.valueOf(StringUtils.parseInt(data.get("isChildAccount").toString()));

                if (callback != null) {
                    Log.i("AUTO_LOGIN", "自动登录成功");
                    callback.onLoggedIn();
                }

                // 广播登录消息
                LoginCmd.notifyLoginSuccess(getContext());
            } else {
                String wrongCredential = "账号或密码错误";
                if (data.containsKey("MSG") && data.get("MSG").equals(wrongCredential)) {
                    // showError carries autoLogin's showTip flag; when it is false, a
                    // wrong-credential reply is silently ignored.
                    if(showError) {
                        // Dropping the remembered username stops the next automatic login from
                        // reusing these credentials.
                        prefs.putString("lastUsername", "");
                        MessageHelper.showSingleToast(uiContext, "账户已过期,请重新登录");
                        Intent intent = LoginCmd.createLoginIntent();
                        ((Activity) uiContext).startActivityForResult(intent, LoginCmd.LoginRequestCode);
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.logException(getClass(), e);
        }
    }
}
