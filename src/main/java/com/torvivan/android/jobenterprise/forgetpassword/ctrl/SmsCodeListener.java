/*
 * Fills the recovery screen's code field from each incoming SMS, using
 * StringUtils.extractVerifyCode to pick the code out of the message text.
 */
package com.torvivan.android.jobenterprise.forgetpassword.ctrl;

import com.torvivan.android.common.base.SMSBroadcastReceiver;
import com.torvivan.android.common.util.StringUtils;

final class SmsCodeListener implements SMSBroadcastReceiver.MessageListener {
	ForgetPassActivity activity;

	SmsCodeListener(ForgetPassActivity theActivity) {
		activity = theActivity;
	}

	@Override
	public void onReceived(final String message) {
		String code = StringUtils.extractVerifyCode(message);
		activity.verifyCodeInput.setText(code);
	}
}
