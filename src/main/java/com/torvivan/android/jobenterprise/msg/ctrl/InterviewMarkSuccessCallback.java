/*
 * Handles the reply to a request that marks an interview as done. When the returned feedback
 * reports success, it shows a toast, hides the activity's set-interview view and sets the state
 * text to the interviewed state name.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import android.content.Context;
import android.view.View;

import com.torvivan.android.common.dt.InterviewState;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.MessageHelper;

final class InterviewMarkSuccessCallback extends ObjectRequestHandler<Feedback> {

	final InterviewFeedbackActivity activity;

	InterviewMarkSuccessCallback(final InterviewFeedbackActivity activity,
			Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object data) {
		// A feedback without success leaves every view as it was; data is cast without a check, so
		// it must be a Feedback.
		if (((Feedback) data).isSuccess()) {
			MessageHelper.showSingleToast(activity, "已设置为已面试");
			activity.setInterviewView.setVisibility(View.INVISIBLE);
			activity.stateTextView.setText(InterviewState.interviewed.getDtName());
				
		}
	}

}
