package com.torvivan.android.jobenterprise.login.ctrl;

import android.view.View;

/**
 * Back button click is forwarded to onBackClick.
 */
final class RegisterThirdClickListener implements View.OnClickListener {
  final RegisterActivity_ activity;

  RegisterThirdClickListener(RegisterActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View viewParam) {
    this.activity.onBackClick();
  }
}
