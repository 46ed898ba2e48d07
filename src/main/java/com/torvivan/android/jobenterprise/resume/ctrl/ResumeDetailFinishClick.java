/*
 * Closes the resume detail screen by calling finish on the activity passed in, so the screen below
 * it shows again.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.view.View;

/**
 * 关闭
 */
final class ResumeDetailFinishClick implements View.OnClickListener
{
    final ResumeDetailActivity activity;

    ResumeDetailFinishClick(final ResumeDetailActivity component)
    {
        activity = component;
    }

    @Override
    public final void onClick(final View view)
    {
        activity.finish();
    }
}
