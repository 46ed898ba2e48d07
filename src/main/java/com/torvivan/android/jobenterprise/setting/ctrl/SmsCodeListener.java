/*
 * Takes the body of an incoming SMS, extracts a verification code with StringUtils.getVerifyCode,
 * and writes it into the activity's code field in place of its current text.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import com.torvivan.android.common.base.SMSBroadcastReceiver;
import com.torvivan.android.common.util.StringUtils;

final class SmsCodeListener implements SMSBroadcastReceiver.MessageListener {
    final EditCeilPhoneActivity activity;

    SmsCodeListener(EditCeilPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceived(String s) {
        String verifyCode = StringUtils.getVerifyCode(s);
        activity.verifyCodeEdit.setText(verifyCode);
    }
}
