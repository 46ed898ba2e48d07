/*
 * Drives the resend-code button on the recovery screen through a two-minute countdown that ticks
 * once a second.
 */
package com.torvivan.android.jobenterprise.forgetpassword.ctrl;

import android.os.CountDownTimer;

final class CodeCountDownTimer extends CountDownTimer {
		ForgetPassActivity activity;

		public CodeCountDownTimer(ForgetPassActivity theActivity) {
			// 2分钟, 1秒触发（毫秒）
			super(120000, 1000);
			this.activity = theActivity;
		}

		@Override
		public void onFinish() {
			// Restores the button text and makes it clickable; the request callbacks call this
			// directly to end the countdown early.
			activity.sendCodeButton.setText("重发验证码");
			activity.sendCodeButton.setClickable(true);
		}

		@Override
		public void onTick(long lengthOfTime) {
			activity.sendCodeButton.setClickable(false);
			// Remaining milliseconds are truncated to whole seconds, so 119400 shows 119.
			activity.sendCodeButton.setText("重发验证码(" + (lengthOfTime / 1000) + ")");
		}
}
