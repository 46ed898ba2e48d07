/*
 * Click listener that calls onSexClick on the resume search activity passed to its constructor.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.view.View;

/**
 * 性别
 */
final class ResumeSearchSexClick implements View.OnClickListener
{
    final ResumeSearchActivity_ activity;

    ResumeSearchSexClick(final ResumeSearchActivity_ component)
    {
        activity = component;
    }

    @Override
    public final void onClick(final View view)
    {
        activity.onSexClick();
    }

}
