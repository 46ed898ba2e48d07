/*
 * Click listener that calls onJobStateClick on the resume list activity it holds, whatever view
 * was clicked.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.view.View;

final class ResumeListRetryClick implements View.OnClickListener
{
    final ResumeListActivity_ activity;

    ResumeListRetryClick(final ResumeListActivity_ component)
    {
        activity = component;
    }

    @Override
    public final void onClick(final View view)
    {
        activity.onJobStateClick();
    }

}
