/*
 * Routes editor actions from the resume list's search field to onSearchEditorAction, passing only
 * the action id.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.view.KeyEvent;
import android.widget.TextView;

final class ResumeListEditorAction implements TextView.OnEditorActionListener
{
    final ResumeListActivity_ activity;

    ResumeListEditorAction(final ResumeListActivity_ component)
    {
        activity = component;
    }

    @Override
    public final boolean onEditorAction(final TextView view, final int actionId, final KeyEvent event)
    {
        activity.onSearchEditorAction(actionId);
        // Returning true consumes every action, whatever its id, so the keyboard's default
        // behavior is skipped.
        return true;
    }

}
