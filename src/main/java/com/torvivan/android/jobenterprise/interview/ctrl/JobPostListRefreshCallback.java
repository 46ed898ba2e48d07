/*
 * Login callback that reruns checkLoginAndLoadJobs on the stored activity once onLoggedIn fires.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class JobPostListRefreshCallback implements LoginCallback {

    JobPostListRefreshCallback(ArrangeInterViewJobPostListActivity activity) {
        this.activity = activity;
    }

    final ArrangeInterViewJobPostListActivity activity;

    @Override
    public void onLoggedIn() {
        // 重新加载
        this.activity.checkLoginAndLoadJobs();
    }
}
