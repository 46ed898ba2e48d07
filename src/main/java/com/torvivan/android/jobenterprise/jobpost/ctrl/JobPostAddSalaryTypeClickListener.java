/*
 * Each click calls openSalaryTypeDialog on the held activity; nothing else is read or changed
 * here.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

final class JobPostAddSalaryTypeClickListener
    implements android.view.View.OnClickListener
{

    final JobPostAddActivity_ activity;

    JobPostAddSalaryTypeClickListener(JobPostAddActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.openSalaryTypeDialog();
    }
}
