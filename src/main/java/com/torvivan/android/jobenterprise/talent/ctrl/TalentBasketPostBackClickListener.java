/*
 * Click listener that calls goBack on its TalentFromBasketPostListActivity_ for every click,
 * whatever view was clicked.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

final class TalentBasketPostBackClickListener implements View.OnClickListener
{
	final TalentFromBasketPostListActivity_ activity;

    TalentBasketPostBackClickListener(TalentFromBasketPostListActivity_ talentbasketpostlistactivity_)
	{
		activity = talentbasketpostlistactivity_;
	}

	@Override
	public final void onClick(View view)
	{
		activity.goBack();
	}
}
