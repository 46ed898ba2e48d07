/*
 * Forwards editor actions from the search box of the after-search resume list to the activity's
 * onSearchKeyEditorAction.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * 搜索监听
 */
final class AfterSearchEditorActionListener implements TextView.OnEditorActionListener
{
    final AfterSeachResumeListActivity_ activity;

    AfterSearchEditorActionListener(final AfterSeachResumeListActivity_ component)
    {
	activity = component;
    }

    @Override
    public final boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event)
    {
	activity.onSearchKeyEditorAction(actionId);
	// The view and key event are dropped, and returning true marks every action as consumed, so
	// the keyboard's default handling never runs.
	return true;
    }

}
