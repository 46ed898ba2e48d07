package com.torvivan.android.jobenterprise.jobpost.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class MutilSelectRefreshCallback
    implements LoginCallback
{

    final JobPostAddSessionHandler owner;

    MutilSelectRefreshCallback(JobPostAddSessionHandler owner)
    {
        this.owner = owner;
    }

    /**
     * After a successful re-login, repeats the job post submission on the handler's activity.
     */
    @Override
    public final void onLoggedIn()
    {
        owner.activity.submitJobPost();
    }
}
