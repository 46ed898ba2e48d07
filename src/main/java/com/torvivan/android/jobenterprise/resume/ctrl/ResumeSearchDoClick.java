/*
 * Click listener that calls onSchoolClick on the resume search activity given at construction.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.view.View;

final class ResumeSearchDoClick implements View.OnClickListener
{
    final ResumeSearchActivity_ activity;

    ResumeSearchDoClick(final ResumeSearchActivity_ component)
    {
        activity = component;
    }

    @Override
    public final void onClick(final View view)
    {
        activity.onSchoolClick();
    }

}
