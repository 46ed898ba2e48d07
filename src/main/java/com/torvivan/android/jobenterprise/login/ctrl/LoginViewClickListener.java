/*
 * Hands the clicked view to the login activity's clear handler, so the handler can tell which view
 * was tapped.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.view.View;

final class LoginViewClickListener implements View.OnClickListener {
  final LoginActivity_ activity;

  LoginViewClickListener(LoginActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.onClearClick(view);
  }
}
