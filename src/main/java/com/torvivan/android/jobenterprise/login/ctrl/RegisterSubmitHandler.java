/*
 * Handles the reply to the register request: on success it shows a prompt to log in and finishes
 * the register activity, leaving login to the user; on failure it shows the server's message and
 * keeps the form open. Exceptions are logged under a fixed tag.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.content.Context;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;

final class RegisterSubmitHandler extends
    ObjectRequestHandler<Feedback> {
  final RegisterAcountActivity activity;

  RegisterSubmitHandler(RegisterAcountActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public final void onSuccess(Object result) {

    try {
      Feedback feedback = (Feedback) result;
      if (feedback.isSuccess()) {
        MessageHelper.showSingleToast(activity, "注册成功,请登录!");
        activity.finish();
      } else {
        MessageHelper.showSingleToast(activity, feedback.getMsg());
      }
    } catch (Exception e) {
      LogUtil.logErrorForTag("RegisterActivity", e);
    }

  }

}
