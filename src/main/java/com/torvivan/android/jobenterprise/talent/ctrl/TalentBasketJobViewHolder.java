/*
 * Holds the child views of one job row in the TalentBasketListActivity list, including its
 * container layout; the fields are filled in from outside.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.widget.LinearLayout;
import android.widget.TextView;

final class TalentBasketJobViewHolder
{
	TextView jobStateText;
	TextView selectStateText;
	TextView jobNameText;
	TextView talentCountText;
	TextView workTypeText;
	
	LinearLayout container;
	final TalentBasketListActivity activity;

	TalentBasketJobViewHolder(TalentBasketListActivity activity)
	{
		this.activity = activity;
	}
}
