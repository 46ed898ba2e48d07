/*
 * Forwards a click to the login activity's visitor handler, without passing on the clicked view.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.view.View;

final class LoginVisitorClickListener implements View.OnClickListener {
  final LoginActivity_ activity;

  LoginVisitorClickListener(LoginActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View viewParam) {
    this.activity.onVisitorClick();
  }
}
