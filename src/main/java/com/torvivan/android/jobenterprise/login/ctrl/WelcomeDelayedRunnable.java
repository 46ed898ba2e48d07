/*
 * Runnable that only calls the welcome activity's goHome when it is run.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

final class WelcomeDelayedRunnable implements Runnable {
  final WelcomeActivity activity;

  WelcomeDelayedRunnable(WelcomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    this.activity.goHome();
  }


}
