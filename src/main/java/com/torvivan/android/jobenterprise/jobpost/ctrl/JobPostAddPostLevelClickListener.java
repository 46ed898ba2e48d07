/*
 * Every click reaches openPostLevelDialog on the stored activity; the listener adds no checks or
 * state of its own.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

final class JobPostAddPostLevelClickListener
    implements android.view.View.OnClickListener
{

    final JobPostAddActivity_ activity;

    JobPostAddPostLevelClickListener(JobPostAddActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.openPostLevelDialog();
    }
}
