package com.torvivan.android.jobenterprise.login.ctrl;

import android.view.View;

/**
 * Forgot password click is forwarded to onForgetPwdClick.
 */
final class LoginForgetPwdClickListener implements View.OnClickListener {
  final LoginActivity_ activity;

  LoginForgetPwdClickListener(LoginActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View viewParam) {
    this.activity.onForgetPwdClick();
  }
}
