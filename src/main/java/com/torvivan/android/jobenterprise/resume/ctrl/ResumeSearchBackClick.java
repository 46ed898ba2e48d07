/*
 * Click listener that calls onBackClick on the resume search activity it holds, whatever view was
 * tapped.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.view.View;

/**
 * 取消
 */
final class ResumeSearchBackClick implements View.OnClickListener
{
    final ResumeSearchActivity_ activity;

    ResumeSearchBackClick(final ResumeSearchActivity_ component)
    {
        activity = component;
    }

    @Override
    public final void onClick(final View view)
    {
        activity.onBackClick();
    }

}
