/*
 * Click listener that sends the click to onBackClick on the resume list activity given at
 * construction.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.view.View;

final class ResumeListHandleClick implements View.OnClickListener
{
    final ResumeListActivity_ activity;

    ResumeListHandleClick(final ResumeListActivity_ component)
    {
        activity = component;
    }

    @Override
    public final void onClick(final View view)
    {
        activity.onBackClick();
    }

}
