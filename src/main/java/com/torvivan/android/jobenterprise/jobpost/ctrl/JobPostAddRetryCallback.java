/*
 * Login callback used by the session handler: once login completes, it submits the job post again
 * through the handler's activity.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class JobPostAddRetryCallback
    implements LoginCallback
{

    final JobPostAddSessionHandler owner;

    JobPostAddRetryCallback(JobPostAddSessionHandler owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onLoggedIn()
    {
        owner.activity.submitJobPost();
    }
}
