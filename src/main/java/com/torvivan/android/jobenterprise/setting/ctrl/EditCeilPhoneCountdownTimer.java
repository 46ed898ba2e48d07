/*
 * Runs the resend-code button of the phone-edit screen through a two-minute countdown. The button
 * is kept unclickable with the seconds shown on each tick, then restored and made clickable when
 * time runs out.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.os.CountDownTimer;

import com.torvivan.android.jobenterprise.R;

/**
 * 重发验证码按钮的倒计时
 */
final class EditCeilPhoneCountdownTimer extends CountDownTimer {

    private final EditCeilPhoneActivity activity;

    /**
     * 120000 ms in total, with a tick every 1000 ms.
     */
    public EditCeilPhoneCountdownTimer(EditCeilPhoneActivity activity) {
        super(120000, 1000);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        this.activity.verifyCodeButton.setText("重发验证码");
        this.activity.verifyCodeButton.setClickable(true);
        // The background is set transparent on finish as well as on each tick.
        this.activity.verifyCodeButton.setBackgroundColor(this.activity.getResources().getColor(R.color.transparent));
    }

    @Override
    public void onTick(long duration) {
        // Clickable is reset to false on every tick. Example: 95400 ms left shows (95), since
        // integer division drops the remainder.
        this.activity.verifyCodeButton.setClickable(false);
        this.activity.verifyCodeButton
                .setText("重发验证码(" + duration / 1000 + ")");
        this.activity.verifyCodeButton.setBackgroundColor(this.activity.getResources().getColor(R.color.transparent));
    }
}
