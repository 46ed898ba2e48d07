/*
 * Forwards a click to the login activity's login handler; the clicked view itself is not passed
 * on.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.view.View;

final class LoginButtonClickListener implements View.OnClickListener {
  final LoginActivity_ activity;

  LoginButtonClickListener(LoginActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View viewParam) {
    this.activity.onLoginClick();
  }

}
