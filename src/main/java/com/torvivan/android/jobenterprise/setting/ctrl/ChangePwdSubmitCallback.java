/*
 * Handles the parsed reply to a password change. On success it stores the new password encrypted,
 * posts a result request, clears the session and sends the user to the login screen; on failure it
 * shows the server's message as a toast and keeps the screen open.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.AesCipher;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.jobenterprise.login.ctrl.LoginActivity_;
import com.torvivan.android.jobenterprise.login.dao.AcountDao;

final class ChangePwdSubmitCallback extends
        ObjectRequestHandler<Feedback> {

    private final ChangePwdActivity activity;

    ChangePwdSubmitCallback(ChangePwdActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        try {
            Feedback feedback = (Feedback) data;
            if (feedback.isSuccess()) {
                MessageHelper.showSingleToast(this.activity, "密码修改成功");
                try {
                    // The confirm field is taken as the new password. It is encrypted with
                    // AesCipher before being passed to AcountDao with an empty first argument.
                    String password = this.activity.confirmPasswordEdit.getText().toString();
                    password = AesCipher.encrypt(password);

                    AcountDao dao = new AcountDao();
                    dao.insertAcount("", password);

                    // This runs before LoginCmd.clearSession in this sequence.
                    this.activity.postResultRequest();
                    LoginCmd.clearSession(false);

                    // The login screen is started before this activity finishes, and the exit-all
                    // action is broadcast afterwards to any receivers registered for it.
                    Intent intent = new Intent(this.activity, LoginActivity_.class);
                    this.activity.startActivity(intent);
                    this.activity.finish();

                    Intent exitAllIntent = new Intent(
                            "com.torvivan.exitAll.activity.from.enterprise");
                    this.activity.sendBroadcast(exitAllIntent);

                } catch (Exception ex) {
                    // An exception at any step skips the remaining steps, even though the success
                    // toast has already been shown.
                    Log.e("ChangePwdActivity", ex.getMessage(), ex);
                }
            } else {
                // Only the server's message is shown, and the user stays on the screen to try
                // again.
                MessageHelper.showSingleToast(this.activity, feedback.getMsg());
            }
        } catch (Exception ex) {
            // The outer catch covers the Feedback cast and the failure branch, and it logs only
            // the message.
            Log.e("ChangePwdActivity", String.valueOf(ex.getMessage()));
        }
    }
}
