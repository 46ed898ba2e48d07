package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

final class JobPostAddFocusChangeListener
    implements android.view.View.OnFocusChangeListener
{

    final JobPostAddActivity_ activity;

    JobPostAddFocusChangeListener(JobPostAddActivity_ jobpostaddactivity_)
    {
        activity = jobpostaddactivity_;
    }

    @Override
    public final void onFocusChange(View view, boolean flag)
    {
        // Focus gained and focus lost both reach the email handler, which receives the flag.
        activity.onEmailFocusChanged(flag);
    }
}
