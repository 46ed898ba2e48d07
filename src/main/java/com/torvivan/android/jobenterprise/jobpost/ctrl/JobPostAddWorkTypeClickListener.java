/*
 * Routes every click to openWorkTypeDialog on the held job-post activity, without reading the
 * clicked view.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

final class JobPostAddWorkTypeClickListener
    implements android.view.View.OnClickListener
{

    final JobPostAddActivity_ activity;

    JobPostAddWorkTypeClickListener(JobPostAddActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.openWorkTypeDialog();
    }
}
