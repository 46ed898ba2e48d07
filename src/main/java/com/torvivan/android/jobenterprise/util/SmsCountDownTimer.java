/*
 * Drives a verification-code button. Each tick disables the TextView and shows the seconds left,
 * and the finish callback enables it again with a retry label. Instances come from create and
 * start counting when CountDownTimer's start is called.
 */
package com.torvivan.android.jobenterprise.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复。
 */
public class SmsCountDownTimer extends CountDownTimer {

    private final TextView view;

    private SmsCountDownTimer(long millisInFuture, long countDownInterval, TextView view) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    public static SmsCountDownTimer create(long millisInFuture, long countDownInterval, TextView view) {
        return new SmsCountDownTimer(millisInFuture, countDownInterval, view);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setEnabled(false);
        // Integer division rounds down, so 59999 ms left shows as 59.
        view.setText((millisUntilFinished / 1000) + "秒后重发");
    }

    @Override
    public void onFinish() {
        view.setEnabled(true);
        view.setText("重新获取");
    }
}
