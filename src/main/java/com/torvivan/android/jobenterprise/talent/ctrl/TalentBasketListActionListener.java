/*
 * Click listener that calls goBack on its TalentBasketListActivity_ for every click, whatever view
 * was clicked.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

final class TalentBasketListActionListener implements View.OnClickListener
{
	final TalentBasketListActivity_ activity;

	TalentBasketListActionListener(TalentBasketListActivity_ activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.goBack();
	}
}
