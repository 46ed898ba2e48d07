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
	public final void onOpen(SwipeView swipeview)
	{
		// Remembers the row that was just opened.
		activity.swipeView = swipeview;
	}

	@Override
	public final void onClose(SwipeView swipeview)
	{
		// Clears the reference only if the closing row is the one remembered.
		if(activity.swipeView != null && activity.swipeView == swipeview)
			activity.swipeView = null;
	}

	@Override
	public final void onDown(SwipeView swipeview)
	{
		// Touching another row closes the open one. Touching the open row closes that row.
		if(activity.swipeView != null && activity.swipeView != swipeview)
			activity.swipeView.close();
		else if(activity.swipeView != null)
			swipeview.close();
	}
}
