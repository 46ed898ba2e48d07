/*
 * Click listener that opens TalentPersonDetailActivity_ for one ResumeDeliver row of the basket
 * post list, without touching the adapter's selection.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.job.bo.ResumeDeliver;

final class TalentBasketPostDetailClickListener implements View.OnClickListener
{
	private final ResumeDeliver item;
	final TalentFromBasketPostListActivity activity;

    TalentBasketPostDetailClickListener(TalentFromBasketPostListActivity talentbasketpostlistactivity, ResumeDeliver item)
	{
		activity = talentbasketpostlistactivity;
        this.item = item;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent(activity, TalentPersonDetailActivity_.class);
		// Extras are a fixed "from" tag, the deliver's state and id, and the student's id and
		// name.
		intent.putExtra("from", "noButton");
		intent.putExtra("state", item.getState());
		intent.putExtra("deliverId", item.getId());
		intent.putExtra("stId", item.getStudentId());
		intent.putExtra("stName", item.getStudentName());
		activity.startActivity(intent);
	}
}
