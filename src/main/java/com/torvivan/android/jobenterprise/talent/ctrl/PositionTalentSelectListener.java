/*
 * Click listener that selects a reserve row, stores that row's id in the activity's talentId, then
 * asks the activity to cancel the reservation.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

import com.torvivan.android.job.bo.CompanyReserveVo;

final class PositionTalentSelectListener implements View.OnClickListener
{
	private final int index;
	private final CompanyReserveVo item;
	final PositionTalentListActivity activity;

	PositionTalentSelectListener(PositionTalentListActivity activity, int index, CompanyReserveVo item)
	{
		this.activity = activity;
		this.index = index;
		this.item = item;
	}

	@Override
	public final void onClick(View view)
	{
		activity.adapter.setSelectedPosition(Integer.valueOf(index));
		// cancelReserve takes no argument, so the id is handed over through this field and must be
		// set first.
		activity.talentId = item.getId();
		activity.cancelReserve();
	}
}
