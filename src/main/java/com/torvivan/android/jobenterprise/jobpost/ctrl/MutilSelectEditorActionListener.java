/*
 * Passes every editor action on the field to the activity's onSearchAction with its actionId, then
 * returns true, so the event counts as consumed whatever the action was.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.KeyEvent;
import android.widget.TextView;

final class MutilSelectEditorActionListener
    implements android.widget.TextView.OnEditorActionListener
{

    final MutilSelectJobListActivity_ activity;

    MutilSelectEditorActionListener(MutilSelectJobListActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event)
    {
        activity.onSearchAction(actionId);
        return true;
    }
}
