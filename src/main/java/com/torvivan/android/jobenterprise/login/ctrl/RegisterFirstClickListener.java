/*
 * Forwards a click to the register activity's captcha refresh handler, without passing on the
 * clicked view.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.view.View;

final class RegisterFirstClickListener implements View.OnClickListener {
  final RegisterActivity_ activity;

  RegisterFirstClickListener(RegisterActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View viewParam) {
    this.activity.onCaptchaRefreshClick();
  }

}
