/*
 * Click listener that calls onSearchClick on the resume search activity; the clicked view is not
 * used.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.view.View;

final class ResumeSearchSubmitClick implements View.OnClickListener
{
    final ResumeSearchActivity_ activity;

    ResumeSearchSubmitClick(final ResumeSearchActivity_ component)
    {
        activity = component;
    }

    @Override
    public final void onClick(final View view)
    {
        activity.onSearchClick();
    }

}
