/*
 * Click listener for a row's delete action: it marks the row as selected, keeps the deliver id in
 * deliverIdToRemove and asks the activity to remove that deliver.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

import com.torvivan.android.job.bo.ResumeDeliver;

final class TalentBasketPostItemClickListener implements View.OnClickListener
{
	private final int index;
	private final ResumeDeliver item;
	final TalentFromBasketPostListActivity activity;

	TalentBasketPostItemClickListener(TalentFromBasketPostListActivity talentbasketpostlistactivity, int index, ResumeDeliver item)
	{
		activity = talentbasketpostlistactivity;
		this.index = index;
		this.item = item;
	}

	@Override
	public final void onClick(View view)
	{
		// Must come first, since TalentBasketPostDeleteHandler removes the adapter's selected row
		// on success.
		activity.adapter.setSelectedPosition(Integer.valueOf(index));
		// The stored id lets TalentBasketPostReloadCallback retry the same removal after a
		// re-login.
		activity.deliverIdToRemove = item.getId();
        // 从人才库删除
		activity.removeDeliver(item.getId());
	}
}
