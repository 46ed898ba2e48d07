/*
 * Handles the raw login reply. It parses the JSON text into a map, and on the expected success
 * message it copies the account fields into the static LoginCmd state, saves the typed
 * credentials, calls insertCheckRecord, and then either returns a result to the caller or opens
 * the home screen. The wrong-credentials message and any other reply only show a toast. Any
 * exception shows an error toast and is logged under the activity's tag.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.http.handler.StringRequestHandler;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;

import java.util.Map;

final class LoginResponseHandler extends StringRequestHandler {
  final LoginActivity activity;

  LoginResponseHandler(LoginActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public final void onRawResponse(String responseText) {
    try {
      @SuppressWarnings("unchecked")
      Map<String, Object> map = JsonHelper.fromJson(
          responseText, Map.class);
      // Only an exact match of the MSG text counts as success; any other value falls through to
      // the branches below.
      if ((map.containsKey("MSG"))
          && (map.get("MSG").equals("登录成功"))) {
        // userCode and sessionId are dereferenced without a null check; if either is absent, the
        // outer catch shows the error toast, and any fields assigned before that point keep their
        // new values.
        LoginCmd.userCode = map.get("userCode")
            .toString();

        // A malformed userId is logged and skipped, so the rest of the login still completes.
        try {
          if (map.containsKey("userId")) {
            LoginCmd.userId = Long.parseLong(map.get("userId")
                .toString());
          }
        } catch (Exception exception) {
          LogUtil.logError(getClass(), exception);
        }

        LoginCmd.sessionID = map.get("sessionId")
            .toString();
        // Absent numeric fields reach the converters as null, with 0 as the default value.
        String time = map.get("loginTime") == null ? null
            : map.get("loginTime").toString();
        LoginCmd.loginTime = StringUtils.toLong(time, 0L);
        String comId = map.get("comId") == null ? null
            : map.get("comId").toString();
        LoginCmd.comId = StringUtils.toLong(comId, 0L);
        LoginCmd.companyName = map.get("companyName") == null ? ""
            : map.get("companyName").toString();
        String audit = map.get("auditState") == null ? null
            : map.get("auditState").toString();
        LoginCmd.auditState = StringUtils.toInt(audit, 0);
        String statite = map.get("dataState") == null ? null : map
            .get("dataState").toString();
        LoginCmd.dataState = StringUtils.toInt(statite, 0);
        LoginCmd.loggedIn = true;
        LoginCmd.comAddr = map.get("comAddr") == null ? ""
            : map.get("comAddr").toString();
        LoginCmd.comPhone = map.get("comPhone") == null ? ""
            : map.get("comPhone").toString();

        // The child-account flag stays null when absent, unlike the numeric fields, which use a
        // default of 0.
        LoginCmd.childAccount = map.get("isChildAccount") == null ? null
            : Integer.valueOf(StringUtils
                .parseInt(map.get("isChildAccount").toString()));

        // The credentials are read from the input fields at response time, not from the request
        // that was sent.
        String adminCode = this.activity.usernameInput.getText()
            .toString();
        String password = this.activity.passwordInput.getText()
            .toString();
        LoginActivity.saveLoginAccount(this.activity, adminCode, password);

        LoginActivity.insertCheckRecord();

        // When the screen was opened after a session error, the caller gets LoginResultCode and is
        // notified; otherwise the home screen is started.
        if ((this.activity.fromSource != null)
            && (this.activity.fromSource.equals("sessionError"))) {
          Intent resultIntent = new Intent();
          activity.setResult(CommonCmd.LoginResultCode, resultIntent);
          LoginCmd.notifyLoginSuccess(activity);
        } else {
          Intent homeIntent = new Intent(activity, HomeActivity_.class);
          activity.startActivity(homeIntent);
        }
        // The login screen finishes in both cases and slides out to the left.
        activity.finish();
        activity.overridePendingTransition(R.anim.push_left_in,
            R.anim.push_left_out);

      } else if ((map.containsKey("MSG"))
          && (map.get("MSG").equals("账号或密码错误"))) {

        MessageHelper.showSingleToast(getContext(), "账号或密码错误");
      } else {
        MessageHelper.showSingleToast(getContext(), "发送未知异常,请重试!");
      }
    } catch (Exception exception) {
      MessageHelper.showSingleToast(getContext(), "登录异常，请重试!");
      Log.e(this.activity.tag, exception.getMessage(), exception);
    }
  }


}
