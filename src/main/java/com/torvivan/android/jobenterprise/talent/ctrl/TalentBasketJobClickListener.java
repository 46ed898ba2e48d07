/*
 * Click listener bound to one job row of the basket list; each click passes that row's
 * JobAndDeliverListVo to the activity's toggleJobSelection, ignoring the clicked view.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

import com.torvivan.android.job.bo.JobAndDeliverListVo;

final class TalentBasketJobClickListener implements View.OnClickListener
{
	private final JobAndDeliverListVo item;
	final TalentBasketListActivity activity;

	TalentBasketJobClickListener(TalentBasketListActivity activity, JobAndDeliverListVo item)
	{
		this.activity = activity;
		this.item = item;
	}

	@Override
	public final void onClick(View view)
	{
		activity.toggleJobSelection(item);
	}
}
