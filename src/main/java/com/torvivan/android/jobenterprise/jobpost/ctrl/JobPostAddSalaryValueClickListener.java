/*
 * Delegates clicks to the activity's openSalaryValueDialog, ignoring the clicked view; all dialog
 * logic stays in the activity.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

final class JobPostAddSalaryValueClickListener
    implements android.view.View.OnClickListener
{

    final JobPostAddActivity_ activity;

    JobPostAddSalaryValueClickListener(JobPostAddActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.openSalaryValueDialog();
    }
}
