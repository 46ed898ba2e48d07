/*
 * Click listener that forwards a click on its view to onSearchAreaClick of the held search
 * activity, which opens the area picker.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.view.View;

final class SearchAreaClickListener
    implements android.view.View.OnClickListener
{

    SearchAreaClickListener(ResumeSearchActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.onSearchAreaClick();
    }

    private final ResumeSearchActivity_ activity;
}
