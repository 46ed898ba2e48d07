/*
 * Passes each touch event to the login activity's password handler; its return value tells Android
 * whether the event was consumed.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.view.MotionEvent;
import android.view.View;

final class LoginTouchListener implements View.OnTouchListener {
  final LoginActivity_ activity;

  LoginTouchListener(LoginActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onTouch(View viewParam, MotionEvent motionEvent) {
    return this.activity.onPasswordTouch(motionEvent);
  }
}
