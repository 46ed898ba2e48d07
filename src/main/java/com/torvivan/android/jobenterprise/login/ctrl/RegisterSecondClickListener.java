/*
 * Forwards a click to the register activity's register handler, without passing on the clicked
 * view.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.view.View;

final class RegisterSecondClickListener implements View.OnClickListener {
  final RegisterActivity_ activity;

  RegisterSecondClickListener(RegisterActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View viewParam) {
    this.activity.onRegisterClick();
  }
}
