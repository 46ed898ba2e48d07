/*
 * Click listener that calls openSchoolPicker on its TalentFromBasketPostListActivity_ for every
 * click, whatever view was clicked.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

final class TalentBasketPostSchoolClickListener implements View.OnClickListener
{
	final TalentFromBasketPostListActivity_ activity;

    TalentBasketPostSchoolClickListener(TalentFromBasketPostListActivity_ talentbasketpostlistactivity_)
	{
		activity = talentbasketpostlistactivity_;
	}

	@Override
	public final void onClick(View view)
	{
		activity.openSchoolPicker();
	}
}
