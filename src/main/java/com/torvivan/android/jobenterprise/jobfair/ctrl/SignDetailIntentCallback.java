/*
 * Reads the enterprise's fair record from the intent extra fairEnt as JSON. When it parses to a
 * Map, the record is stored on the activity, the join button is labelled for sign-in and the join
 * detail is shown.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import android.content.Intent;

import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.job.util.IntentListener;

import java.util.Map;

final class SignDetailIntentCallback implements IntentListener {
    final JobFairSignDetailActivity activity;

    SignDetailIntentCallback(JobFairSignDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onIntentReceived(Intent intent) {
        try {
            String json = intent.getStringExtra("fairEnt");
            activity.fairEnt = JsonHelper.fromJson(json, Map.class);

            // If parsing yields null, the button is left untouched.
            if (activity.fairEnt != null) {
                activity.joinButton.setText("我要签到");
                activity.showJoinDetail();
            }
        } catch (Exception e) {
            // Any failure reading or parsing the extra leaves the button labelled as already
            // registered and unclickable.
            LogUtil.logError(getClass(), e);
            activity.joinButton.setText("已报名");
            activity.joinButton.setClickable(false);
        }
    }
}
