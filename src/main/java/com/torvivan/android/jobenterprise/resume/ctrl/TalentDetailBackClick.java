/*
 * Click listener that calls onBackClick on the talent resume detail activity it was constructed
 * with.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.view.View;

/**
 * 返回
 */
final class TalentDetailBackClick implements View.OnClickListener
{
    final TalentResumeDetailActivity_ activity;

    TalentDetailBackClick(final TalentResumeDetailActivity_ component)
    {
        activity = component;
    }

    @Override
    public final void onClick(final View view)
    {
        activity.onBackClick();
    }

}
