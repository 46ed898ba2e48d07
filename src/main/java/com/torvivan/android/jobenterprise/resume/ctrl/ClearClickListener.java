/*
 * Click listener that forwards any click on its view to onClearClick of the held search activity,
 * which resets the filters.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.view.View;

final class ClearClickListener
    implements android.view.View.OnClickListener
{

    ClearClickListener(ResumeSearchActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.onClearClick();
    }

    private final ResumeSearchActivity_ activity;
}
