/*
 * Click listener that calls onBackClick on the after-search list activity it holds, and keeps no
 * other state.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.view.View;

final class AfterSearchHandleClick implements View.OnClickListener
{
    final AfterSeachResumeListActivity_ activity;

    AfterSearchHandleClick(final AfterSeachResumeListActivity_ component)
    {
	activity = component;
    }

    @Override
    public final void onClick(final View view)
    {
	activity.onBackClick();
    }

}
