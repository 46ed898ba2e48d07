/*
 * Extracts a code from each received SMS text and writes it into the account register screen's
 * verification-code field, replacing what was there.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import com.torvivan.android.common.base.SMSBroadcastReceiver;
import com.torvivan.android.common.util.StringUtils;

final class SmsCodeReceivedListener implements SMSBroadcastReceiver.MessageListener {
  final RegisterAcountActivity activity;

  SmsCodeReceivedListener(RegisterAcountActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onReceived(String message) {
    String code = StringUtils.extractCode(message);
    this.activity.verifyCodeInput.setText(code);
  }
}
