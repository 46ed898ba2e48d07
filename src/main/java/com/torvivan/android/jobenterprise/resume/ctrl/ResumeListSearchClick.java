/*
 * Click listener that triggers onSearchClick on the resume list activity it was constructed with,
 * and keeps no other state.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.view.View;

/**
 * 搜索事件
 */
final class ResumeListSearchClick implements View.OnClickListener
{
    final ResumeListActivity_ activity;

    ResumeListSearchClick(final ResumeListActivity_ component)
    {
        activity = component;
    }

    @Override
    public final void onClick(final View view)
    {
        activity.onSearchClick();
    }

}
