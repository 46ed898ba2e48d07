/*
 * Handles the confirm click on a job in SelectJobListActivity. Paused, unposted and expired jobs
 * are refused with a toast from MessageHelper.showSingleToast. A job in any other state is
 * returned under the extra key jobInfo, and the activity finishes.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.po.JobInfo;
import com.torvivan.android.common.util.MessageHelper;

final class JobSelectDialogClickListener implements View.OnClickListener {

    private final JobInfo jobInfo;

    JobSelectDialogClickListener(final SelectJobListActivity activity, final JobInfo jobInfo) {
        this.activity = activity;
        this.jobInfo = jobInfo;
    }

    final SelectJobListActivity activity;

    @Override
    public void onClick(View v) {
        if (jobInfo.getJobState() == DTEnum.JobState.stopPosted.getId()) {
            MessageHelper.showSingleToast(this.activity, "您选择的职位处于已暂停的状态，请重新发布后再选择!");
        } else if (jobInfo.getJobState() == DTEnum.JobState.unposted.getId()) {
            MessageHelper.showSingleToast(this.activity, "您选择的职位处于未发布的状态，请发布后再选择!");
        } else if (jobInfo.getJobState() == DTEnum.JobState.outDated.getId()) {
            MessageHelper.showSingleToast(this.activity, "您选择的职位处于已过期的状态，请重新发布后再选择!");
        } else {
            Intent intent = new Intent();
            intent.putExtra("jobInfo", jobInfo);
            // 2 << 15 is 65536, so the result code set here is 65537.
            this.activity.setResult(2 << 15 | 1, intent);
            this.activity.finish();
        }
    }
}
