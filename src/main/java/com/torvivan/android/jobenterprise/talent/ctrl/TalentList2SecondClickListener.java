/*
 * Click listener that calls onSwitchClick on its TalentList2FrgActivity_ for every click, whatever
 * view was clicked.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

final class TalentList2SecondClickListener implements View.OnClickListener
{
	final TalentList2FrgActivity_ activity;


	TalentList2SecondClickListener(TalentList2FrgActivity_ activity)
		{
			this.activity = activity;
		}

		@Override
		public final void onClick(View view)
		{
			activity.onSwitchClick();
		}
}
