/*
 * Handles the server reply to a resume purchase made from the talent detail screen. On success it
 * passes the returned map to the activity to display the resume, then sends a local broadcast with
 * the student id, purchase id and student name. On failure, audit or low-score codes open a common
 * error screen and close the activity. Any other code shows the server message in a dialog.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.http.handler.RequestError;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;
import com.torvivan.android.jobenterprise.comauditing.ctrl.CommonErrorActivity_;

import java.util.Map;

/**
 * Reply handler for one purchase request; act supplies the student fields for the broadcast and
 * receives the resume map.
 */
final class BuyResumeCallback extends ObjectRequestHandler<Feedback> {
	final TalentPersonDetailActivity act;

	BuyResumeCallback(TalentPersonDetailActivity a, Context context) {
        super(context, false);
        this.act = a;
    }

	@Override
    public final void onSuccess(Object resp) {
        try {
            Feedback feedback = (Feedback)resp;
            if (feedback.isSuccess()) {
                Map map = (Map)feedback.getVo();
                this.act.showResumeInfo(map);
                
                // The buyId value is concatenated into text and parsed, with -1 given as the
                // fallback; a missing key concatenates as the text "null".
                long resumeBuyId = StringUtils.toLong("" + map.get("buyId"), -1L);
                Intent intent = new Intent("com.buy.resume.callback");
        		intent.putExtra("studentId", act.studentId);
        		intent.putExtra("buyId", resumeBuyId);
        		intent.putExtra("studentName", act.studentName);
        		// LocalBroadcastManager delivers this intent only to receivers registered within
        		// this app's process.
        		LocalBroadcastManager.getInstance(this.getContext()).sendBroadcast(intent);
            } else {
            	 // The feedback code arrives as text and is parsed with -1 as the fallback before
            	 // it is compared with the two enum ids.
            	 Integer code = StringUtils.toInteger(feedback.getCode(), -1);
                 if (code.intValue() == DTEnum.FeedBackCode.AuditError.getId() || code.intValue() == DTEnum.FeedBackCode.lowScore
                         .getId()) {
                     Intent intent = new Intent(this.act, CommonErrorActivity_.class);
                     // Round-trips the feedback through JSON so its fields land in a RequestError,
                     // which the error screen receives as the feedback extra.
                     RequestError error = JsonHelper.fromJson(JsonHelper.toJson(feedback), RequestError.class);
                     intent.putExtra("feedback", error);
                     this.act.startActivity(intent);
                     // Finishing removes this detail screen, so going back from the error screen
                     // does not return to it.
                     this.act.finish();
                     
                 } else {
                     SweetAlertDialog alertDialog = new SweetAlertDialog(this.act.context, 1);
                     alertDialog.setContentText(feedback.getMsg()).show();
                 }
            }
        } catch (Exception ex) {
            // A reply that is not a Feedback, or whose vo is not a Map, throws here and is only
            // logged, leaving the screen unchanged.
            LogUtil.logError(this.getClass(), ex);
        }
    }
}
