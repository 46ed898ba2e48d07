/*
 * Handles the server reply to a bank verification code upload. ObjectRequestHandler passes the
 * reply to onSuccess, which casts it to Feedback and shows either a success or an error
 * SweetAlertDialog. Each dialog's confirm listener keeps this handler so that it can reach the
 * fragment and, through it, the hosting activity.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.content.Context;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;

final class FeedbackHandler extends ObjectRequestHandler<Feedback> {
    /**
     * Both click listeners read this field to reach getActivity(), so the handler has to be built
     * with the fragment it reports to.
     */
    final VerifyCodeFragment2 fragment;
    FeedbackHandler(final VerifyCodeFragment2 verifyCodeFragment2, final Context context){
        super(context,false);
        this.fragment=verifyCodeFragment2;
    }


    @Override
    public final void onSuccess(final Object responseInfo) {
        try{
            Feedback feedback=(Feedback) responseInfo;
            // Success path: confirming the dialog sends the audit-state broadcast, and no further
            // request is made from here.
            if(feedback.isSuccess()){
                new SweetAlertDialog(getContext(),SweetAlertDialog.SUCCESS_TYPE)
                        .setContentText("验证码已提交")
                        .setConfirmText("OK")
                        .showCancelButton(false)
                        .setConfirmClickListener(new AuditStateClickListener(this))
                        .show();
            }else{
                // The result code is captured for CloseClickListener, which finishes the activity
                // only for the close state.
                final String code=feedback.getCode();
                //提交失败提示
                new SweetAlertDialog(getContext(),SweetAlertDialog.ERROR_TYPE)
                        .setContentText(StringUtils.isEmpty(feedback.getMsg())?"":feedback.getMsg())
                        .setConfirmText("OK")
                        .showCancelButton(false)
                        .setConfirmClickListener(new CloseClickListener(this, code))
                        .show();
            }
        }catch(final Exception e){
            // Any exception here, including a ClassCastException for a reply that is not a
            // Feedback, is only logged, so the user sees no dialog at all.
            LogUtil.logException(getClass(), e);
        }
    }
}
