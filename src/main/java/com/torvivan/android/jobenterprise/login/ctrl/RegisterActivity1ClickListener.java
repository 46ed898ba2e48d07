/*
 * Forwards a click to the register activity's back handler, without passing on the clicked view.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.view.View;

final class RegisterActivity1ClickListener implements View.OnClickListener {
  final RegisterAcountActivity1_ activity;

  RegisterActivity1ClickListener(RegisterAcountActivity1_ activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    this.activity.onBackClick();
  }
}
