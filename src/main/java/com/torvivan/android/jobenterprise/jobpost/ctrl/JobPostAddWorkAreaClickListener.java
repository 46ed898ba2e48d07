/*
 * Opens the work-area picker through the activity's openWorkAreaPicker whenever the attached view
 * is clicked; the view itself is not used.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

final class JobPostAddWorkAreaClickListener
    implements android.view.View.OnClickListener
{

    final JobPostAddActivity_ activity;

    JobPostAddWorkAreaClickListener(JobPostAddActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.openWorkAreaPicker();
    }
}
