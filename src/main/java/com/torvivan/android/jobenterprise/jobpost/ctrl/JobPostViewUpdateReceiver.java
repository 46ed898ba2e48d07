/*
 * Keeps an open detail screen current: the matching broadcast calls loadJobInfo, the same reload
 * the session retry uses.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reloads the job when "com.torvivan.update.post_item" arrives.
 */
final class JobPostViewUpdateReceiver extends BroadcastReceiver {
    final JobPostViewActivity activity;

    JobPostViewUpdateReceiver(JobPostViewActivity jobPostViewActivity) {
        activity = jobPostViewActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Because the constant comes first in equals, a null action is ignored rather than
        // throwing; extras are never read.
        if ("com.torvivan.update.post_item".equals(intent.getAction()))
            activity.loadJobInfo();
    }
}
