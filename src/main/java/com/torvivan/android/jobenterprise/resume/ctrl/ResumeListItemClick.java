/*
 * Forwards item clicks in the resume list to the activity's onItemClick with only the position;
 * the row id and views are dropped.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.view.View;
import android.widget.AdapterView;

/**
 * 点击事件
 * 
 */
final class ResumeListItemClick implements AdapterView.OnItemClickListener
{
    final ResumeListActivity_ activity;

    ResumeListItemClick(final ResumeListActivity_ component)
    {
        activity = component;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id)
    {
        activity.onItemClick(position);
    }

}
