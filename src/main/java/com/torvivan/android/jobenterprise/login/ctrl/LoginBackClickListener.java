/*
 * Forwards any click on its view to the login activity's back handler, without passing on the
 * clicked view.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.view.View;

final class LoginBackClickListener implements View.OnClickListener {
  final LoginActivity_ activity;

  LoginBackClickListener(LoginActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View viewParam) {
    this.activity.onBackClick();
  }
}
