/*
 * Click listener that calls onEducationClick on the resume list activity it was built with; the
 * clicked view is not used.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.view.View;

/**
 * 学历
 */
final class ResumeListEducationClick implements View.OnClickListener
{
    final ResumeListActivity_ activity;

    ResumeListEducationClick(final ResumeListActivity_ component)
    {
        activity = component;
    }

    @Override
    public final void onClick(final View view)
    {
        activity.onEducationClick();
    }

}
