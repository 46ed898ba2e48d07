package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.KeyEvent;
import android.widget.TextView;

final class MutilSelectEditorActionListener
    implements android.widget.TextView.OnEditorActionListener
{

    final MutilSelectJobListActivity_ activity;

    MutilSelectEditorActionListener(MutilSelectJobListActivity_ mutilselectjoblistactivity_)
    {
        activity = mutilselectjoblistactivity_;
    }

    @Override
    public final boolean onEditorAction(TextView textview, int i, KeyEvent keyevent)
    {
        // Every action ID is forwarded, not just search, and returning true marks each one as
        // handled.
        activity.onSearchAction(i);
        return true;
    }
}
