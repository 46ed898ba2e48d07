/*
 * Runs a two-minute countdown with one-second ticks that keeps the account register screen's code
 * button disabled with a shrinking seconds label, then restores its resend text and makes it
 * clickable again; both states keep a transparent background.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.os.CountDownTimer;

import com.torvivan.android.jobenterprise.R;

final class RegisterResendTimer extends CountDownTimer {

  final RegisterAcountActivity activity;

  public RegisterResendTimer(RegisterAcountActivity activity) {
    super(1000 * 60 * 2, 1000);
    this.activity = activity;
  }

  /**
   * 计时完毕后,恢复button状态
   */
  @Override
  public void onFinish() {
    activity.verifyCodeButton.setText("重发验证码");
    activity.verifyCodeButton.setClickable(true);
    activity.verifyCodeButton.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
  }

  /**
   * 按计时显示button状态
   */
  @Override
  public void onTick(long millisUntilFinished) {
    activity.verifyCodeButton.setClickable(false);
    // Integer division truncates, so 119500 ms remaining shows 119.
    activity.verifyCodeButton.setText("重发("
        + millisUntilFinished / 1000
        + ")");
    activity.verifyCodeButton.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
  }

}
