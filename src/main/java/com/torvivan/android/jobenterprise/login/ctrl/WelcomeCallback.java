/*
 * Login callback for the welcome screen; its onLoggedIn does nothing, so a completed login
 * triggers no action from here.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class WelcomeCallback implements LoginCallback {
  final WelcomeActivity activity;

  WelcomeCallback(WelcomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onLoggedIn() {
  }

}
