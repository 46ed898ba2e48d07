/*
 * Handles the Feedback returned by a password reset request for ForgetPwdNextActivity. When the
 * server reports success it shows a toast and finishes the activity; otherwise it shows the
 * server's own message and leaves the screen open.
 */
package com.torvivan.android.jobenterprise.forgetpassword.ctrl;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.MessageHelper;

final class PasswordResetCallback extends ObjectRequestHandler<Feedback> {

    final ForgetPwdNextActivity activity;

    PasswordResetCallback(ForgetPwdNextActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // A result that is not a Feedback, or a null result, throws here and is logged under the
        // activity's tag instead of escaping the callback.
        try {
            Feedback back = (Feedback) result;
            if (back.isSuccess()) {
                MessageHelper.showToast(activity, "密码设置成功");
                activity.finish();
            } else {
                String msg = back.getMsg();
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Log.e(ForgetPwdNextActivity.class.getSimpleName(), e.getMessage(), e);
        }
    }
}
