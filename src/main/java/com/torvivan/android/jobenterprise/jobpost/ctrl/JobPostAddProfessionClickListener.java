/*
 * Forwards every click to openProfessionDialog on the job-post activity, holding only that
 * activity reference and ignoring the clicked view.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

final class JobPostAddProfessionClickListener
    implements android.view.View.OnClickListener
{

    final JobPostAddActivity_ activity;

    JobPostAddProfessionClickListener(JobPostAddActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.openProfessionDialog();
    }
}
