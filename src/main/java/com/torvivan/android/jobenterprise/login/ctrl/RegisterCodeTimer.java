/*
 * Runs a two-minute countdown that keeps the register screen's code button disabled and labelled
 * with the seconds left, then re-enables it with the resend text.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.os.CountDownTimer;

final class RegisterCodeTimer extends CountDownTimer {

  final RegisterActivity activity;

  public RegisterCodeTimer(RegisterActivity activity) {
    // 1000 * 60 * 2 = 120000 ms, with a tick every 1000 ms; a tick at 95000 ms shows (95).
    super(1000 * 60 * 2, 1000);
    this.activity = activity;
  }

  @Override
  public void onFinish() {
    this.activity.verifyCodeBtn.setText("重发验证码");
    this.activity.verifyCodeBtn.setClickable(true);
  }

  @Override
  public void onTick(long millisUntilFinished) {
    this.activity.verifyCodeBtn.setClickable(false);
    this.activity.verifyCodeBtn.setText("重发验证码("
        + millisUntilFinished / 1000
        + ")");

  }

}
