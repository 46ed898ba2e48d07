/*
 * Calls openSexRequireDialog on the job-post activity for every click; the listener keeps no state
 * beyond the activity.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

final class JobPostAddSexRequireClickListener
    implements android.view.View.OnClickListener
{

    final JobPostAddActivity_ activity;

    JobPostAddSexRequireClickListener(JobPostAddActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.openSexRequireDialog();
    }
}
