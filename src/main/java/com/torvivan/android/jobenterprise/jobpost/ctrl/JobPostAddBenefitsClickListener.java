/*
 * Forwards every click on its view to the job-post activity's openBenefitsDialog; the listener
 * keeps no state besides that activity reference.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

final class JobPostAddBenefitsClickListener
    implements android.view.View.OnClickListener
{

    final JobPostAddActivity_ activity;

    JobPostAddBenefitsClickListener(JobPostAddActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.openBenefitsDialog();
    }
}
