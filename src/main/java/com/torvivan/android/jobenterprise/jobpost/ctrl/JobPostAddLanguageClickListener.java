/*
 * Calls openLanguageDialog on the held activity for each click, without looking at the clicked
 * view or keeping any other state.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

final class JobPostAddLanguageClickListener
    implements android.view.View.OnClickListener
{

    final JobPostAddActivity_ activity;

    JobPostAddLanguageClickListener(JobPostAddActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.openLanguageDialog();
    }
}
