/*
 * Handles the server reply to an arrange-interview request made from ArrangeInterViewActivity. If
 * the account audit has not passed, it opens the common error screen and closes the activity,
 * whatever the reply says. Otherwise a successful feedback sends two local broadcasts so list
 * screens can reload, shows a toast and closes the screen. A failed feedback with an audit-error
 * or low-score code goes to the error screen with that feedback, and any other code shows the
 * server message in a dialog. Exceptions are logged and swallowed, leaving the activity open.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.RequestError;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.comauditing.ctrl.CommonErrorActivity_;

/**
 * 安排面试回调方法
 * 
 */
final class InterviewArrangeCallback extends
        ObjectRequestHandler<Feedback> {
    
    final ArrangeInterViewActivity activity;
    
    InterviewArrangeCallback(ArrangeInterViewActivity act, Context context) {
        super( context, false );
        this.activity = act;
    }
    
    @Override
    public final void onSuccess(Object result) {
        try {
            // The audit state is checked before the reply is read, so an unaudited account reaches
            // the error screen even when the request itself succeeded.
            if (LoginCmd.isAuditPassed()) {
                Feedback feedback = (Feedback) result;
                // A null reply does nothing: no toast, no dialog and no finish.
                if (feedback != null)
                {
                    if (feedback.isSuccess()) {
                        // Both intents go through LocalBroadcastManager, so only receivers in this
                        // app process get them; JobpostUpdateReceiver reacts to the
                        // "updateJobpost" action.
                        Intent intent = new Intent(
                                "updateJobpost");
                        Intent interIntent = new Intent(
                                "updateInterviewListAfterArrangeInterview");
                        LocalBroadcastManager.getInstance( this.activity )
                                .sendBroadcast( intent );
                        LocalBroadcastManager.getInstance( this.activity )
                                .sendBroadcast( interIntent );
                        
                        MessageHelper.showSingleToast( getContext(), "安排面试成功" );
                        activity.finish();
                    } else {
                        // The feedback is serialized to JSON and parsed back as a RequestError so
                        // its code can be read and the object can be passed to the error screen as
                        // its "feedback" extra.
                        RequestError feedbackError = JsonHelper
                                .fromJson(JsonHelper.toJson(feedback),
                                        RequestError.class);
                        // A code that cannot be converted defaults to -1, which matches neither
                        // audit code and so ends in the dialog branch.
                        Integer code = StringUtils.toIntegerOrDefault(
                                feedbackError.getCode(), -1);
                        
                        if (code.intValue() == DTEnum.FeedBackCode.AuditError.getId()
                                || code.intValue() == DTEnum.FeedBackCode.lowScore.getId()) {
                            Intent intent = new Intent(activity,
                                    CommonErrorActivity_.class);
                            intent.putExtra("feedback", feedbackError);
                            activity.startActivity(intent);
                            activity.finish();
                        } else {
                            // A null message is shown as empty text, and in this branch the
                            // activity stays open.
                            new SweetAlertDialog( getContext(), 1 )
                            .setContentText(
                            feedback.getMsg() == null ?
                                    "" :feedback.getMsg()
                                    ).show();
                        }
                    }
                }
            } else {
                // Unlike the audit-error branch, no "feedback" extra is attached here.
                Intent intent = new Intent(activity,
                        CommonErrorActivity_.class);
                activity.startActivity(intent);
                activity.finish();
            }
        } catch (Exception ex) {
            // Any exception, including a ClassCastException when the result is not a Feedback, is
            // only logged.
            LogUtil.logError(getClass(), ex);
        }
    }
}
