/*
 * Handles the reply to sending an SMS verification code: on success it only shows a toast, and on
 * failure it shows the server's message and ends the countdown so the button can be pressed again.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.content.Context;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;

final class RegisterFeedbackSendHandler extends
    ObjectRequestHandler<Feedback> {
  final RegisterAcountActivity activity;

  RegisterFeedbackSendHandler(RegisterAcountActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public final void onSuccess(Object result) {
    try {
      Feedback feedback = (Feedback) result;
      if (feedback.isSuccess()) {
        MessageHelper.showSingleToast(activity, "手机验证码已发送,请注意查收");
      } else {
        MessageHelper.showSingleToast(activity, feedback.getMsg());
        // onFinish is called by hand because cancel does not invoke it, and without it the button
        // would stay disabled.
        activity.countdownThread.onFinish();
        activity.countdownThread.cancel();
      }
    } catch (Exception e) {
      LogUtil.logErrorForTag("RegisterActivity", e);
    }
  }

}
