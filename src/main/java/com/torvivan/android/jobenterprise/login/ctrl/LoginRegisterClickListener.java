/*
 * Forwards a click to the login activity's register handler, without passing on the clicked view.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.view.View;

final class LoginRegisterClickListener implements View.OnClickListener {
  final LoginActivity_ activity;

  LoginRegisterClickListener(LoginActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View viewParam) {
    this.activity.onRegisterClick();
  }
}
