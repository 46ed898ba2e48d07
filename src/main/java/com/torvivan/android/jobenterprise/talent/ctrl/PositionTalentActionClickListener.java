/*
 * Click listener that forwards every click to onBackClick on the PositionTalentListActivity_ it
 * was built with, whatever view was clicked.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

final class PositionTalentActionClickListener implements View.OnClickListener
{
	final PositionTalentListActivity_ activity;

	PositionTalentActionClickListener(PositionTalentListActivity_ activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.onBackClick();
	}
}
