/*
 * Click listener that calls onBackClick on its TalentList2FrgActivity_ for every click, whatever
 * view was clicked.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

final class TalentList2FirstClickListener implements View.OnClickListener
{
	final TalentList2FrgActivity_ activity;


	TalentList2FirstClickListener(TalentList2FrgActivity_ activity)
		{
			this.activity = activity;
		}

		@Override
		public final void onClick(View view)
		{
			activity.onBackClick();
		}
}
