/*
 * Sets the join button from the enterprise's sign-up record for the fair, parsing the response
 * into fairEnt. A record with sign_time means the enterprise has already signed in. A record
 * without it invites sign-in unless the fair's end_time has passed. No record invites registration
 * unless start_time has passed. The signed-in and expired states grey the button and make it
 * unclickable.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import android.content.Context;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.jobenterprise.R;

import java.util.Date;
import java.util.Map;

final class SignDetailStatusHandler extends ObjectRequestHandler<Object> {
    final JobFairSignDetailActivity activity;

    SignDetailStatusHandler(JobFairSignDetailActivity activity, Context context) {
        super(context, false);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        try {
            String json = JsonHelper.toJson(result);
            // fairEnt is replaced on every response, so a null result marks the enterprise as not
            // registered.
            activity.fairEnt = JsonHelper.fromJson(json, Map.class);

            if (activity.fairEnt != null) {
                if (activity.fairEnt.get("sign_time") != null) {
                    activity.joinButton.setText("已签到");
                    activity.joinButton.setClickable(false);
                    activity.joinButton.setBackgroundResource(R.color.grayText);
                } else {
                    activity.joinButton.setText("我要签到");

                    try {
                        // Both times are compared as epoch milliseconds: with now at 1000 and
                        // end_time at 900, 1000 > 900 gives the expired label.
                        long now = new Date().getTime();
                        long endTime = ((Long) activity.fair.get("end_time")).longValue();

                        if (now > endTime) {
                            activity.joinButton.setText("已过期");
                            activity.joinButton.setClickable(false);
                            activity.joinButton.setBackgroundResource(R.color.grayText);
                        }
                    } catch (Exception e) {
                        LogUtil.logError(getClass(), e);
                    }
                }

                // Only the branch with a sign-up record shows the join detail.
                activity.showJoinDetail();
            } else {
                activity.joinButton.setText("立即报名");

                try {
                    long now = new Date().getTime();
                    long startTime = ((Long) activity.fair.get("start_time")).longValue();

                    if (now > startTime) {
                        activity.joinButton.setText("已过期");
                        activity.joinButton.setClickable(false);
                        activity.joinButton.setBackgroundResource(R.color.grayText);
                    }
                } catch (Exception e1) {
                    LogUtil.logError(getClass(), e1);
                }
            }
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
    }
}
