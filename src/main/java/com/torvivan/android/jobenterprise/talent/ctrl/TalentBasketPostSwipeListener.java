/*
 * Tracks the open swipe row of TalentFromBasketPostListActivity in its swipeView field: opening
 * records the row, closing clears the field only if it is the tracked row, and a touch down closes
 * an open row.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import com.torvivan.android.job.view.SwipeView;
import com.torvivan.android.job.view.SwipeViewListener;

final class TalentBasketPostSwipeListener implements SwipeViewListener
{
	final TalentFromBasketPostListActivity activity;

    public TalentBasketPostSwipeListener(TalentFromBasketPostListActivity talentbasketpostlistactivity)
	{
		activity = talentbasketpostlistactivity;
	}

	@Override
	public final void onOpen(SwipeView swipeView)
	{
		activity.swipeView = swipeView;
	}

	@Override
	public final void onClose(SwipeView swipeView)
	{
		if(activity.swipeView != null && activity.swipeView == swipeView)
			activity.swipeView = null;
	}

	@Override
	public final void onDown(SwipeView swipeView)
	{
		// Example: with row A open, a touch on row B closes A; a touch on A itself also closes A.
		if(activity.swipeView != null && activity.swipeView != swipeView)
			activity.swipeView.close();
		else if(activity.swipeView != null)
			swipeView.close();
	}
}
