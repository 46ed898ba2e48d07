/*
 * Forwards each click to editWorkDescription on the job-post activity, which holds all the editing
 * behaviour; this class keeps only the reference.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

final class JobPostAddWorkDescriptionClickListener
    implements android.view.View.OnClickListener
{

    final JobPostAddActivity_ activity;

    JobPostAddWorkDescriptionClickListener(JobPostAddActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.editWorkDescription();
    }
}
