package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

final class JobPostAddJobDescriptionClickListener
    implements android.view.View.OnClickListener
{

    final JobPostAddActivity_ activity;

    JobPostAddJobDescriptionClickListener(JobPostAddActivity_ jobpostaddactivity_)
    {
        activity = jobpostaddactivity_;
    }

    @Override
    public final void onClick(View view)
    {
        // Any tap opens the job description editor; the view argument is unused.
        activity.editJobDescription();
    }
}
