/*
 * Click listener that calls openProfessionPicker on its TalentFromBasketPostListActivity_ for
 * every click, whatever view was clicked.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

final class TalentBasketPostActionClickListener implements View.OnClickListener
{
	final TalentFromBasketPostListActivity_ activity;

    TalentBasketPostActionClickListener(TalentFromBasketPostListActivity_ talentbasketpostlistactivity_)
	{
		activity = talentbasketpostlistactivity_;
	}

	@Override
	public final void onClick(View view)
	{
		activity.openProfessionPicker();
	}
}
