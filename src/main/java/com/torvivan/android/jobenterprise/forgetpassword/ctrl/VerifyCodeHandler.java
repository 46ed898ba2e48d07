/*
 * Handles the reply to the code-check request. On success it reads the code and number still in
 * the input fields and starts ForgetPwdNextActivity_ with them as the smsCode and mobile extras.
 * It then finishes the first step; on any other reply it ends the countdown instead. Any
 * exception, including a reply that is not a Feedback, is logged with the activity's tag.
 */
package com.torvivan.android.jobenterprise.forgetpassword.ctrl;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.MessageHelper;

final class VerifyCodeHandler extends ObjectRequestHandler<Feedback> {
    ForgetPassActivity activity;

    VerifyCodeHandler(ForgetPassActivity theActivity, Context ctx) {
        super(ctx);
        activity = theActivity;
    }

    @Override
    public final void onSuccess(final Object data) {
        try {
            final Feedback result = (Feedback) data;
            if(result.isSuccess()) {
                MessageHelper.showToast(activity, "短信验证成功");
                // The values are read from the fields at reply time, so edits made after
                // submitting are what the next step receives.
                String smsCode=activity.verifyCodeInput.getText().toString();
                String mobile = activity.mobileInput.getText().toString();
                Intent intent = new Intent(activity, ForgetPwdNextActivity_.class);
                intent.putExtra("smsCode",smsCode);
                intent.putExtra("mobile",mobile);
                activity.startActivity(intent);
                // Finishing the first step means going back from the next screen does not return
                // to the code screen.
                activity.finish();
            } else {
                // As in the other callbacks, onFinish restores the button before cancel stops the
                // ticks.
                activity.countDownTimer.onFinish();
                activity.countDownTimer.cancel();
            }
        } catch (Exception e) {
            Log.e(activity.tag, e.getMessage(), e);
        }
    }
}
