/*
 * Click listener that forwards a click on its view to onSpecialtyClick of the held search
 * activity, which opens the specialty category picker.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.view.View;

final class SpecialtyClickListener
    implements android.view.View.OnClickListener
{

    SpecialtyClickListener(ResumeSearchActivity_ activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.onSpecialtyClick();
    }

    private final ResumeSearchActivity_ activity;
}
