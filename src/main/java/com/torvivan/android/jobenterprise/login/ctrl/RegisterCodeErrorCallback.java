/*
 * Error listener for the verification-code request: on any request error it runs the countdown's
 * onFinish by hand, since cancel alone does not call it, then cancels the countdown and logs any
 * exception.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import com.torvivan.android.common.http.handler.OnErrorListener;
import com.torvivan.android.common.http.handler.RequestError;
import com.torvivan.android.common.util.LogUtil;

final class RegisterCodeErrorCallback implements OnErrorListener {
  final RegisterAcountActivity activity;

  RegisterCodeErrorCallback(RegisterAcountActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onError(RequestError requestError) {
    try {
      activity.countdownThread.onFinish();
      activity.countdownThread.cancel();
    } catch (Exception e) {
      LogUtil.logError(getClass(), e);
    }
  }

}
