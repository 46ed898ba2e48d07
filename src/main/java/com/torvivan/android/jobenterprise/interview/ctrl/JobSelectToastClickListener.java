/*
 * Applies the same job state checks as JobSelectDialogClickListener, but shows the refusal
 * messages for paused, unposted and expired jobs with Toast.makeText at short length. A job in any
 * other state is returned in the jobInfo extra, and the activity finishes.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.po.JobInfo;

final class JobSelectToastClickListener implements View.OnClickListener {

    private final JobInfo jobInfo;

    JobSelectToastClickListener(final SelectJobListActivity activity, final JobInfo jobInfo) {
        this.activity = activity;
        this.jobInfo = jobInfo;
    }

    final SelectJobListActivity activity;

    @Override
    public void onClick(View v) {
        if (jobInfo.getJobState() == DTEnum.JobState.stopPosted.getId()) {
            Toast.makeText(this.activity, "您选择的职位处于已暂停的状态，请重新发布后再选择!", Toast.LENGTH_SHORT).show();
        } else if (jobInfo.getJobState() == DTEnum.JobState.unposted.getId()) {
            Toast.makeText(this.activity, "您选择的职位处于未发布的状态，请发布后再选择!", Toast.LENGTH_SHORT).show();
        } else if (jobInfo.getJobState() == DTEnum.JobState.outDated.getId()) {
            Toast.makeText(this.activity, "您选择的职位处于已过期的状态，请重新发布后再选择!", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent();
            intent.putExtra("jobInfo", jobInfo);
            // The result code 2 << 15 | 1 evaluates to 65536 | 1, which is 65537.
            this.activity.setResult(2 << 15 | 1, intent);
            this.activity.finish();
        }
    }
}
