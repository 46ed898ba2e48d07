/*
 * Click listener that calls onSexClick on the resume list activity passed in.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.view.View;

/**
 * 性别
 */
final class ResumeListSexClick implements View.OnClickListener
{
    final ResumeListActivity_ activity;

    ResumeListSexClick(final ResumeListActivity_ component)
    {
        activity = component;
    }

    @Override
    public final void onClick(final View view)
    {
        activity.onSexClick();
    }

}
