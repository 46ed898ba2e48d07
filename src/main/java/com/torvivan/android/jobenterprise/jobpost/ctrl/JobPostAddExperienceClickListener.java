/*
 * Routes each click to openExperienceDialog on the job-post activity; the clicked view is not
 * inspected, so one instance can serve several views.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

final class JobPostAddExperienceClickListener
    implements android.view.View.OnClickListener
{

    final JobPostAddActivity_ activity;

    JobPostAddExperienceClickListener(JobPostAddActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.openExperienceDialog();
    }
}
