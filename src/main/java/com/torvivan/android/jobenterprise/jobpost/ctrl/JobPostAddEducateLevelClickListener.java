/*
 * Click handler on the job-post form that only calls the activity's openEducateLevelDialog,
 * whichever view was clicked.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

final class JobPostAddEducateLevelClickListener
    implements android.view.View.OnClickListener
{

    final JobPostAddActivity_ activity;

    JobPostAddEducateLevelClickListener(JobPostAddActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.openEducateLevelDialog();
    }
}
