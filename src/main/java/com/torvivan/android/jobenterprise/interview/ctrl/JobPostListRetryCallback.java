/*
 * Runs after an auto-login started by JobPostListSessionCallback and repeats the audit check. An
 * audited account reloads the job list through the parent's activity; any other account is sent to
 * CommonErrorActivity_, and the screen is closed.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Intent;

import com.torvivan.android.job.util.LoginCallback;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.comauditing.ctrl.CommonErrorActivity_;

final class JobPostListRetryCallback implements LoginCallback {

    JobPostListRetryCallback(JobPostListSessionCallback parent) {
        this.parent = parent;
    }

    final JobPostListSessionCallback parent;

    @Override
    public void onLoggedIn() {
        // 重新加载
        if (LoginCmd.isAudited()) {
            this.parent.activity.loadJobList();
        } else {
            Intent intent = new Intent(parent.activity, CommonErrorActivity_.class);
            parent.activity.startActivity(intent);
            parent.activity.finish();
        }
    }
}
