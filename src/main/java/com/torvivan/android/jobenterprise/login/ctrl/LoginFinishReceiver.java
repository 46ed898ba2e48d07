/*
 * Finishes the login activity when a broadcast with the action "closeloginactivity" arrives; other
 * actions are ignored, and any exception is logged under the activity's tag.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

final class LoginFinishReceiver extends BroadcastReceiver {
  final LoginActivity activity;

  LoginFinishReceiver(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onReceive(Context context,
      Intent intent) {
    try {
      // The constant is on the left, so a null action compares false instead of throwing.
      if ("closeloginactivity".equals(intent.getAction())) {
        this.activity.finish();
      }
    } catch (Exception e) {
      Log.e(this.activity.tag, e.getMessage(),
          e);
    }
  }


}
