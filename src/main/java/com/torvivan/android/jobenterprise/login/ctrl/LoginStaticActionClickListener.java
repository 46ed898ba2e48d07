/*
 * Click listener that calls LoginActivity's static see-password handler, so no activity instance
 * is involved in the call.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.view.View;

final class LoginStaticActionClickListener implements View.OnClickListener {
  final LoginActivity_ activity;

  LoginStaticActionClickListener(LoginActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View viewParam) {
    LoginActivity.onSeePwdClick();
  }
}
