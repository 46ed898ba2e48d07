/*
 * Each click on its view calls the activity's openWorkPlaceDetailEditor; the listener ignores the
 * view argument and keeps no other state.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

final class JobPostAddWorkPlaceDetailClickListener
    implements android.view.View.OnClickListener
{

    final JobPostAddActivity_ activity;

    JobPostAddWorkPlaceDetailClickListener(JobPostAddActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.openWorkPlaceDetailEditor();
    }
}
