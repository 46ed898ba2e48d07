package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

final class JobPostAddFocusChangeListener
    implements android.view.View.OnFocusChangeListener
{

    final JobPostAddActivity_ activity;

    JobPostAddFocusChangeListener(JobPostAddActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus)
    {
        // Focus gained and focus lost both reach the email handler, which receives hasFocus.
        activity.onEmailFocusChanged(hasFocus);
    }
}
