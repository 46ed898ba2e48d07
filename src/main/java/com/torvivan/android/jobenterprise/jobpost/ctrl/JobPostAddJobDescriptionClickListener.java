/*
 * Delegates every click to the activity's editJobDescription; all behaviour lives in that method,
 * and this class only holds the activity reference.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

final class JobPostAddJobDescriptionClickListener
    implements android.view.View.OnClickListener
{

    final JobPostAddActivity_ activity;

    JobPostAddJobDescriptionClickListener(JobPostAddActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.editJobDescription();
    }
}
