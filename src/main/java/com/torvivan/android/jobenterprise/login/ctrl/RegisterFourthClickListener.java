/*
 * Forwards a click to the register activity's send-SMS handler, without passing on the clicked
 * view.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.view.View;

final class RegisterFourthClickListener implements View.OnClickListener {
  final RegisterActivity_ activity;

  RegisterFourthClickListener(RegisterActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View viewParam) {
    this.activity.onSendSmsClick();
  }
}
