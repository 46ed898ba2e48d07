/*
 * Starts job-post submission by calling the activity's submitJobPost on each click, so every click
 * calls it, including repeated ones.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

final class JobPostAddSubmitClickListener
    implements android.view.View.OnClickListener
{

    final JobPostAddActivity_ activity;

    JobPostAddSubmitClickListener(JobPostAddActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.submitJobPost();
    }
}
