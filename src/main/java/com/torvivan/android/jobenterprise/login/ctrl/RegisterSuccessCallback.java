/*
 * Login callback used after registration: once logged in, it opens the home screen with the
 * toEntAudit extra and broadcasts "closeloginactivity", which LoginFinishReceiver handles by
 * finishing the login activity.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.content.Intent;

import com.torvivan.android.job.util.LoginCallback;
import com.torvivan.android.jobenterprise.home.ctrl.HomeActivity_;

final class RegisterSuccessCallback implements LoginCallback {

  final Register1SubmitHandler handler;

  RegisterSuccessCallback(Register1SubmitHandler handler) {
    this.handler = handler;
  }

  @Override
  public void onLoggedIn() {
    Intent goHome = new Intent(handler.activity, HomeActivity_.class);
    // 对于第一次注册的企业账号跳转到认证页面
    goHome.putExtra("toEntAudit", "toEntAudit");
    handler.activity.startActivity(goHome);

    Intent closeLoginPage = new Intent("closeloginactivity");
    handler.activity.broadcastManager.sendBroadcast(closeLoginPage);

  }

}
