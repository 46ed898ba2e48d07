/*
 * Handles the server's reply to account registration. On success it shows a toast, saves the
 * entered account and password, starts an automatic login whose callback opens the home screen,
 * and finishes the register activity. On failure it shows the server's message, and any exception
 * is only logged.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.content.Context;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.job.util.LoginCmd;

final class Register1SubmitHandler extends
    ObjectRequestHandler<Feedback> {

  final RegisterAcountActivity1 activity;

  Register1SubmitHandler(RegisterAcountActivity1 activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public final void onSuccess(Object result) {

    try {
      Feedback feedback = (Feedback) result;
      if (feedback.isSuccess()) {

        MessageHelper.showSingleToast(activity, "注册成功！");

        // 记录账号，并自动登陆
        String account = activity.accountInput.getText().toString();
        String password = activity.passwordInput.getText().toString();
        activity.saveAcount(account, password);
        // The activity is finished right after this call returns, while the login callback keeps
        // using it to start the home screen and send the close broadcast.
        LoginCmd.autoLogin(activity,false,new RegisterSuccessCallback(this));

        activity.finish();
      } else {
        MessageHelper.showSingleToast(activity, feedback.getMsg());
      }
    } catch (Exception e) {
      LogUtil.logErrorForTag("RegisterAcountActivity1", e);
    }

  }

}
