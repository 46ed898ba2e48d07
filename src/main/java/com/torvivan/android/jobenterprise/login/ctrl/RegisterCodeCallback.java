/*
 * Network listener for the verification-code request: on a network error or a timeout it ends the
 * resend countdown early, calling onFinish by hand to restore the button and then cancel to stop
 * further ticks; exceptions are logged.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import com.torvivan.android.common.http.handler.NetworkErrorListener;
import com.torvivan.android.common.util.LogUtil;

final class RegisterCodeCallback implements NetworkErrorListener {
  final RegisterAcountActivity activity;

  RegisterCodeCallback(RegisterAcountActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onNetworkError() {
    try {
      activity.countdownThread.onFinish();
      activity.countdownThread.cancel();
    } catch (Exception e) {
      LogUtil.logError(getClass(), e);
    }
  }

  @Override
  public final void onTimeout() {
    try {
      activity.countdownThread.onFinish();
      activity.countdownThread.cancel();
    } catch (Exception e) {
      LogUtil.logError(getClass(), e);
    }
  }

}
