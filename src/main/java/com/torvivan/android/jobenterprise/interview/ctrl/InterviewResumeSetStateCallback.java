/*
 * Handles the reply to changing a candidate's interview state. On success it marks the activity's
 * current candidate as interviewed. It writes the candidate back into the adapter at the position
 * InterviewResumeItemClickListener selected, then broadcasts so the interview manager reloads. A
 * toast reports the outcome either way.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvivan.android.common.dt.InterviewState;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.MessageHelper;

final class InterviewResumeSetStateCallback extends ObjectRequestHandler<Feedback> {
	final InterviewResumeListActivity activity;
	InterviewResumeSetStateCallback(InterviewResumeListActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}
	
	public final void onSuccess(Object rs) {
		String text = "";
		try {
			Feedback wrap = (Feedback) rs;
			if (wrap.isSuccess()) {
				text = "设置成功.";

				if (this.activity.candidate != null) {
					// The candidate object itself is changed, so the activity and the adapter row
					// share the new state.
					this.activity.candidate.setState(InterviewState.interviewed.getId());
				}
				Integer cp = this.activity.adapter.getSelectedPosition();
				this.activity.adapter.setItem(cp, this.activity.candidate);

				// This action matches the one InterviewManageReceiver compares against.
				String waitListKey = InterviewManageActivity.class + "";

				Intent intent = new Intent(waitListKey);
				this.activity.sendBroadcast(intent);
			} else {
				text = "设置失败";
			}

			MessageHelper.showSingleToast(getContext(), text);
		} catch (Exception e) {
			Log.e("InterviewResumeListActivity",
					e.getMessage(), e);
		}
	}
}
