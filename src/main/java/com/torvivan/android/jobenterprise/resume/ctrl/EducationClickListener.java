/*
 * Click listener that forwards a click on its view to onEducationClick of the held search
 * activity, which opens the education picker.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.view.View;

final class EducationClickListener
    implements android.view.View.OnClickListener
{

    EducationClickListener(ResumeSearchActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.onEducationClick();
    }

    private final ResumeSearchActivity_ activity;
}
