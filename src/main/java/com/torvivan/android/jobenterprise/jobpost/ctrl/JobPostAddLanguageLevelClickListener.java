/*
 * Forwards each click to openLanguageLevelDialog on the job-post activity; the view argument is
 * unused, so the result does not depend on it.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

final class JobPostAddLanguageLevelClickListener
    implements android.view.View.OnClickListener
{

    final JobPostAddActivity_ activity;

    JobPostAddLanguageLevelClickListener(JobPostAddActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.openLanguageLevelDialog();
    }
}
