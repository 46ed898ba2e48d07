/*
 * Receives the parsed reply to the email-change request. On a successful Feedback it shows a
 * dialog naming the entered address, and that dialog's confirm button
 * (ChangEmailDialogClickListener) closes the activity.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.content.Context;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;
import com.torvivan.android.jobenterprise.R;

import java.text.MessageFormat;

final class ChangEmailSubmitCallback extends ObjectRequestHandler<Feedback> {

    /**
     * Read by ChangEmailDialogClickListener to finish the screen.
     */
    final ChangEmailActivity activity;

    ChangEmailSubmitCallback(ChangEmailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object feedback) {
        try {
            // A Feedback that is not successful leaves the screen unchanged and shows no message;
            // a non-Feedback argument throws ClassCastException, which the catch logs.
            if (((Feedback) feedback).isSuccess()) {
                // MessageFormat puts the current email field text in place of {0} in the resource
                // text, and treats single quotes in that text as quoting.
                new SweetAlertDialog(this.activity)
                        .setContentText(
                                MessageFormat.format(this.activity.getResources().getString(
                                        R.string.bind_verify_email_tips),
                                        this.activity.emailEdit.getText().toString()))
                        .setConfirmText("确定")
                        .setConfirmClickListener(new ChangEmailDialogClickListener(this))
                        .show();
            }
        } catch (Exception ex) {
            LogUtil.logError("ChangEmailActivity", ex);
        }
    }
}
