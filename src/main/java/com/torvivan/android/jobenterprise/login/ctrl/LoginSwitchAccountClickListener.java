/*
 * Forwards a click to the login activity's switch-account handler, without passing on the clicked
 * view.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.view.View;

final class LoginSwitchAccountClickListener implements View.OnClickListener {
  final LoginActivity_ activity;

  LoginSwitchAccountClickListener(LoginActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View viewParam) {
    this.activity.onSwitchAccountClick();
  }
}
