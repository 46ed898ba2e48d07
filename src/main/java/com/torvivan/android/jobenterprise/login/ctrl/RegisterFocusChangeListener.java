/*
 * Passes only the new focus state of the user code field to the register activity; the view itself
 * is dropped.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.view.View;

final class RegisterFocusChangeListener implements View.OnFocusChangeListener {
  final RegisterActivity_ activity;

  RegisterFocusChangeListener(RegisterActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public final void onFocusChange(View viewParam, boolean hasFocus) {
    this.activity.onUserCodeFocusChanged(hasFocus);
  }
}
