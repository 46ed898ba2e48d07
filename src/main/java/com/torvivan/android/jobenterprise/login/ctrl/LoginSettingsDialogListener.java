/*
 * Dialog button listener that opens the general system settings screen, or the wireless settings
 * screen on older devices, and then applies the slide-left transition.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import com.torvivan.android.jobenterprise.R;

final class LoginSettingsDialogListener implements
    DialogInterface.OnClickListener {
  final LoginActivity activity;

  LoginSettingsDialogListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog,
      int which) {
    // An SDK_INT above 10 means API level 11 or later; level 10 and below take the wireless
    // settings path.
    if (Build.VERSION.SDK_INT > 10) {
      this.activity.startActivity(new Intent(
          "android.settings.SETTINGS"));
    } else {
      this.activity.startActivity(new Intent(
          "android.settings.WIRELESS_SETTINGS"));
    }
    this.activity.overridePendingTransition(R.anim.push_left_in,
        R.anim.push_left_out);
  }


}
