/*
 * Click listener that leaves the empty-resume screen by calling onBackClick on the activity passed
 * to its constructor.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.view.View;

/**
 * 返回
 */
final class NullResumeClick implements View.OnClickListener
{
    final NullResumeActivity_ activity;

    NullResumeClick(final NullResumeActivity_ component)
    {
        activity = component;
    }

    @Override
    public void onClick(final View v)
    {
        activity.onBackClick();
    }
}
