/*
 * Row click listener for a talent list: it marks its row's index as selected in the activity's
 * adapter, then opens TalentPersonDetailActivity_ for that row's reserve record.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.job.bo.CompanyReserveVo;

final class PositionTalentDetailClickListener implements View.OnClickListener
{
	private final int index;
	private final CompanyReserveVo item;
	final PositionTalentListActivity activity;

	PositionTalentDetailClickListener(PositionTalentListActivity activity, int index, CompanyReserveVo item)
	{
		this.activity = activity;
		this.index = index;
		this.item = item;
	}

	@Override
	public final void onClick(View view)
	{
		// Selection is recorded before the new screen starts, so the adapter holds the opened row.
		activity.adapter.setSelectedPosition(Integer.valueOf(index));
		Intent intent = new Intent(activity, com.torvivan.android.jobenterprise.talent.ctrl.TalentPersonDetailActivity_.class);
		// Extras are a fixed "from" tag, the whole reserve object, and its student id and name
		// under separate keys.
		intent.putExtra("from", "TalentList");
		intent.putExtra("companyReserveVo", item);
		intent.putExtra("stId", item.getStudentId());
		intent.putExtra("stName", item.getStudentName());
		activity.startActivity(intent);
	}
}
