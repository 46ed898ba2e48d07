/*
 * Handles the sign-in submission response by converting it into a Feedback through a JSON round
 * trip. On success it shows a toast and puts the join button into a greyed, unclickable signed-in
 * state.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import android.content.Context;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.jobenterprise.R;

final class SignSubmitHandler extends ObjectRequestHandler<Object> {
    final JobFairSignDetailActivity activity;

    SignSubmitHandler(JobFairSignDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        String json = JsonHelper.toJson(result);
        Feedback feedback = JsonHelper.fromJson(json, Feedback.class);

        // A Feedback that is not successful changes nothing on screen, so the button stays
        // clickable for another try.
        if (feedback.isSuccess()) {
            MessageHelper.showSingleToast(activity, "签到成功");
            activity.joinButton.setText("已签到");
            activity.joinButton.setClickable(false);
            activity.joinButton.setBackgroundResource(R.color.grayText);
        }
    }
}
